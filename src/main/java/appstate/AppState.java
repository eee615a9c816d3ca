/*
 * Keeps one lazily created, shared AppState with a mutable initialized flag. getInstance reads the
 * volatile field, then locks the class and checks again, so only one instance is created.
 */
package appstate;

/*
 * App 状态。
 */
public final class AppState {

    public boolean initialized = false;

    /**
     * 用于双重检查锁定的易失字段。
     */
    public static volatile AppState instance;

    /**
     * Static 'instance' method
     */
    public static AppState getInstance() {
        if (instance == null) {
            synchronized (AppState.class) {
                if (instance == null) {//确保线程安全
                    instance = new AppState();
                }
            }
        }
        return instance;
    }
}
