// Stand-in for React Native's Promise: the JavaScript caller hands one in with each call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
