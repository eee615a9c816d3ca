// Stand-in for Firebase datatransport's TransportRegistrar (not served by Maven Central).
package com.google.firebase.datatransport;

import components.ComponentRegistrar;

public class TransportRegistrar extends ComponentRegistrar {
}
