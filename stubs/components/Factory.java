// Stand-in for Firebase's ComponentFactory (not served by Maven Central).
package components;

public interface Factory {

    Object createComponent(Container container);
}
