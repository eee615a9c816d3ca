// Stand-in for androidx.arch.core's Function (not served by Maven Central).
package arch;

public interface Mapper {

    Object apply(Object obj);
}
