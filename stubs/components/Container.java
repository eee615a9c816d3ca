// Stand-in for Firebase's ComponentContainer.
package components;

import java.util.Set;
import java.util.function.Supplier;

public interface Container {

    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);

    <T> Supplier<T> getProvider(Class<T> type);
}
