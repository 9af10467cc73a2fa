/*
 * Wraps the blocking SOAP calls of the inherited client in RxJava Observables. setUrl and
 * setTimeout only assign the inherited url and timeOut fields. Each public method defers its SOAP
 * call until subscription, then emits the single result and completes. Any exception becomes an
 * onError signal instead of being thrown to the caller.
 */
package com.orange.liveboxlib.data.hal.api;

import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBAutoDiagSrv4Soap12;
import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBBannerData;
import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBEnums;
import com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi.HNBInitSessionRes;
import com.orange.liveboxlib.domain.nativescreen.model.Session;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Implementation of the HAL API SOAP client
 */
public class HalApiService extends HNBAutoDiagSrv4Soap12 {

    /**
     * Used by injection and sets nothing itself, so the endpoint and timeout come from the
     * inherited client or from the two setters.
     */
    @Inject
    public HalApiService() {}

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * No range check is done here; the value is stored as given.
     */
    public void setTimeout(int timeout) { this.timeOut = timeout; }

    public Observable<HNBBannerData> getBanner() {
        // defer runs GetBanner only when someone subscribes, and runs it again on every new
        // subscription. Subscribing twice therefore makes two SOAP requests, each on the thread
        // that subscribes.
        return Observable.defer(new Callable<ObservableSource<? extends HNBBannerData>>() {
            @Override
            public ObservableSource<? extends HNBBannerData> call() throws Exception {
                // Catching here turns a SOAP or network exception into an error Observable, so the
                // failure reaches the subscriber's onError.
                try {
                    // A null result never reaches the subscriber as a value; the subscriber sees
                    // an error instead.
                    return Observable.just(GetBanner())
                            .filter(new Predicate<HNBBannerData>() {
                                @Override
                                public boolean test(HNBBannerData hnbBannerData) throws Exception {
                                    return hnbBannerData != null;
                                }
                            }).switchIfEmpty(Observable.<HNBBannerData>error(new Throwable("Invalid response")));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    public Observable<String> getAppId() {
        // Follows the same pattern as getBanner: one GetAppId request per subscription, a single
        // String on success and onError on failure.
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() throws Exception {
                try {
                    return Observable.just(GetAppId())
                            .filter(new Predicate<String>() {
                                @Override
                                public boolean test(String appId) throws Exception {
                                    return appId != null;
                                }
                            }).switchIfEmpty(Observable.<String>error(new Throwable("Invalid response")));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * service must be final because the anonymous callback captures it; the value passed here is
     * the one sent when the subscription runs.
     */
    public Observable<Boolean> isServiceAllowed(final HNBEnums.eServiceType service) {
        return Observable.defer(new Callable<ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> call() throws Exception {
                try {
                    // Emits the server's flag once; both true and false pass through, and only a
                    // failed call becomes an error.
                    return Observable.just(ServiceAllowed(service))
                            .filter(new Predicate<Boolean>() {
                                @Override
                                public boolean test(Boolean allowed) throws Exception {
                                    return allowed != null;
                                }
                            }).switchIfEmpty(Observable.<Boolean>error(new Throwable("Invalid response")));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * appId is captured by the callback and sent unchanged; each subscription sends a new
     * InitSession request.
     */
    public Observable<Session> initSession(final String appId) {
        return Observable.defer(new Callable<ObservableSource<? extends Session>>() {
            @Override
            public ObservableSource<? extends Session> call() throws Exception {
                try {
                    return Observable.just(InitSession(appId))
                            .filter(new Predicate<HNBInitSessionRes>() {
                                @Override
                                public boolean test(HNBInitSessionRes hnbInitSessionRes) throws Exception {
                                    return hnbInitSessionRes != null;
                                }
                            }).switchIfEmpty(Observable.<HNBInitSessionRes>error(new Throwable("Invalid appId")))
                            .map(new Function<HNBInitSessionRes, Session>() {
                                @Override
                                public Session apply(HNBInitSessionRes hnbInitSessionRes) throws Exception {
                                    return  new Session(hnbInitSessionRes.getState(), hnbInitSessionRes.getSession().getSessionId());
                                }
                            });
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    public Observable<Boolean> appLog(final String appId, final String regId, final String appVersion) {
        return Observable.defer(new Callable<ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> call() throws Exception {
                try {
                    // The three arguments go to AppLog in this order, and the returned flag, true
                    // or false, is emitted as is.
                    return Observable.just(AppLog(appId, regId, appVersion))
                            .filter(new Predicate<Boolean>() {
                                @Override
                                public boolean test(Boolean logged) throws Exception {
                                    return logged != null;
                                }
                            }).switchIfEmpty(Observable.<Boolean>error(new Throwable("Invalid response")));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }
}
