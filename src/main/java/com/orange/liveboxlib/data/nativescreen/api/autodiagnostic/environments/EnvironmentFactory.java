/*
 * Maps an environment type to its endpoint provider, creating a new instance on every call.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments;

public class EnvironmentFactory {

    public static IEnvironment getEnvirontment(ManagerTypeEnvironment.TypeEnvironment environment){
        switch (environment) {
            case DEV:
                return new DevEnvironment();
            case PRO:
            // PRO shares the default branch, so production is the fallback.
            default:
                return new ProEnvironment();
        }
    }
}
