/*
 * Stand-in for Firebase's component registrar (Firebase runs only beside Play services): a library
 * part that hands its components to the component runtime.
 */
package com.google.firebase.components;

import java.util.List;

import frames.ComponentBuilder;

public interface ComponentRegistrar {
    List<ComponentBuilder<?>> getComponents();
}
