// Stand-in for Firebase A/B Testing's AbtRegistrar (not served by Maven Central).
package com.google.firebase.abt.component;

import components.ComponentRegistrar;

public class AbtRegistrar extends ComponentRegistrar {
}
