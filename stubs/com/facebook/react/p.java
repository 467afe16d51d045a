// Stand-in for React Native's application interface: the application hands out its one host.
package com.facebook.react;

public interface p {
    u a();
}
