// Stand-in for Firebase's ComponentRegistrar: the base of the registrars the code names.
package components;

public class ComponentRegistrar {

    /** Would build the registrar's component; the Firebase components are not part of this build. */
    public static Object buildComponent(Container container) {
        throw new UnsupportedOperationException("Firebase components are not part of this build");
    }
}
