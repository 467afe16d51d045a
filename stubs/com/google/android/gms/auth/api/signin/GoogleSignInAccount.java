// Google Sign-In stand-in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final String id;
    final Set<Scope> grantedScopes = new HashSet<>();
    /**
     * Only this stub has this field; Google's account class has no such set.
     */
    public final Set<List<Object>> grantedFitnessPermissions = new HashSet<>();

    public GoogleSignInAccount(String email, String displayName, String id) {
        this.email = email;
        this.displayName = displayName;
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }
}
