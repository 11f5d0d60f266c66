package factory;

/**
 * Makes a new executor from the given arguments.
 */
public interface ExecutorFactory {
    Object create(Object[] args);
}
