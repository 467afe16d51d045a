// Stand-in for React Native's activity: it starts the host's instance manager with itself as the
// current activity and hands its activity results to the host.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class m extends Activity {
    protected abstract String q();

    private r instanceManager() {
        return ((p) getApplication()).a().h();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceManager().start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        instanceManager().onActivityResult(this, requestCode, resultCode, data);
    }
}
