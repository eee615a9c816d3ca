// Stand-in for Firebase's ComponentFactory.
package components;

public interface Factory {

    Object createComponent(Container container);
}
