/*
 * Small generic callback interfaces. IFunc is the only one whose method may throw a checked
 * exception, which lets executeAsync wrap the blocking service calls and capture their failures.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

public class HNBFunctions {
    public interface IFunc1<T, Res> {
        Res Func(T value);
    }
    public interface IFunc2<T1, T2, Res> {
        Res Func(T1 value1, T2 value2);
    }
    public interface IFunc<Res> {
        Res Func() throws Exception;
    }

    public interface IAction1<T> {
        void Action(T value);
    }
    public interface IAction {
        void Action();
    }
}
