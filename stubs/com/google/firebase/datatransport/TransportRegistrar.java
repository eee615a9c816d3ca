// Stand-in for Firebase datatransport's TransportRegistrar.
package com.google.firebase.datatransport;

import components.ComponentRegistrar;

public class TransportRegistrar extends ComponentRegistrar {
}
