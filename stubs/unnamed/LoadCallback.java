// Stand-in for the crash-reporting loader's result callback.
package unnamed;

public interface LoadCallback {
    void onResult(Object result);
    void onError(Exception e);
}
