package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

/**
 * Result of an operation
 *
 * @param <T>
 *            Type of object returned in Result property
 */
public class HNBOperationResult<T> {
    /**
     * Exception thrown when an operation fails.
     */
    public Exception Exception;

    /**
     * Operation result when operation is successfully executed.
     */
    public T Result;

    /**
     * Tag to help identify the caller of the method.
     */
    public Object Tag;

    /**
     * Name of the method that was executed.
     */
    public String MethodName;
}
