// Stand-in for Firebase A/B Testing's AbtRegistrar.
package com.google.firebase.abt.component;

import components.ComponentRegistrar;

public class AbtRegistrar extends ComponentRegistrar {
}
