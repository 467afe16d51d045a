// Stand-in for Google Sign-In's account: who it is and what it has been granted.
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
    /** Fitness permissions as the [data type, access] pairs of f.d.a.e.d.d_2. */
    public final Set<List<Object>> grantedFitnessPermissions = new HashSet<>();

    public GoogleSignInAccount(String email, String displayName, String id) {
        this.email = email;
        this.displayName = displayName;
        this.id = id;
    }

    public String X() {
        return email;
    }

    public String W() {
        return displayName;
    }

    public String c0() {
        return id;
    }
}
