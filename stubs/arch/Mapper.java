// Stand-in for androidx.arch.core's Function.
package arch;

public interface Mapper {

    Object apply(Object obj);
}
