/*
 * Retrofit interface for the router's REST calls, returning RxJava Single or Observable types. No
 * method has a fixed path: each takes its full address through @Url when called, so the interface
 * fixes only the HTTP method, the request body and how the response is converted. Calls typed
 * Response<Void> or Response<ResponseBody> return the raw response, so the caller reads the status
 * code and the body is either dropped or left unparsed.
 */
package com.orange.liveboxlib.data.router.api.communication;

import com.orange.liveboxlib.data.router.model.AccessPointEntity;
import com.orange.liveboxlib.data.router.model.DeviceUsbEntity;
import com.orange.liveboxlib.data.router.model.RuleIdEntity;
import com.orange.liveboxlib.data.router.model.SmartWifiEntity;
import com.orange.liveboxlib.data.router.model.UsbPortEntity;
import com.orange.liveboxlib.data.router.model.WifiDeviceEntity;
import com.orange.liveboxlib.data.router.model.WifiRuleApiEntity;
import com.orange.liveboxlib.data.router.model.WifiScheduleEntity;
import com.orange.liveboxlib.data.router.model.legacy.DeviceBlocked;
import com.orange.liveboxlib.data.router.model.legacy.DeviceConnected;
import com.orange.liveboxlib.data.router.model.legacy.DeviceInfoConnection;
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity;
import com.orange.liveboxlib.data.router.model.legacy.NotificationEmails;
import com.orange.liveboxlib.data.router.model.legacy.Notifications;
import com.orange.liveboxlib.data.router.model.legacy.OntInfo;
import com.orange.liveboxlib.data.router.model.legacy.VoIp;
import com.orange.liveboxlib.data.router.model.legacy.WanEntity;
import com.orange.liveboxlib.data.router.model.legacy.WifiSupportedEntity;
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint;
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LiveboxApi {

    @GET
    Single<CapabilitiesRouter> getCapabilities(@Url String url);

    @GET
    Single<GeneralInfoEntity> getGeneralInfo(@Url String url);

    @GET
    Single<WanEntity> getWan(@Url String url);

    @GET
    Single<VoIp> getVoIPInfo(@Url String url);

    @GET
    Single<List<AccessPointEntity>> getWifi(@Url String url);

    @GET
    Single<SmartWifiEntity> getSmartWifi(@Url String url);

    /**
     * The entity is converted into the request body, and the response body is parsed back into the
     * updated entity.
     */
    @PUT
    Single<SmartWifiEntity> setSmartWifi(@Url String url, @Body SmartWifiEntity smartWifi);

    @GET
    Single<List<DeviceConnected>> getConnectedDevices(@Url String url);

    @GET
    Single<List<UsbPortEntity>> getUsbPorts(@Url String url);

    @GET
    Single<List<DeviceUsbEntity>> getUsbDevices(@Url String url);

    @GET
    Single<Notifications> getNotificationInfo(@Url String url);

    @GET
    Single<NotificationEmails> getNotificationEmail(@Url String url);

    @GET
    Single<OntInfo> getOnt(@Url String url);

    @GET
    Single<WlanInterface> getWifiInterface(@Url String url);

    @GET
    Single<WifiSupportedEntity> getWifiInterfaceSupported(@Url String url);

    /**
     * Observable form: Retrofit's RxJava adapter emits the one parsed body and then completes, or
     * else emits an error.
     */
    @GET
    Observable<DeviceBlocked> getBlockedDeviceDetail(@Url String url);

    @GET
    Single<List<DeviceBlocked>> getParentalControlDevices(@Url String parentControlListUri);

    @GET
    Single<List<RuleIdEntity>> getDeviceScheduleRule(@Url String scheduleListUri);

    @GET
    Single<WlanAccessPoint> getWifiAccessPoint(@Url String url);

    @GET
    Single<DeviceInfoConnection> getDeviceInfoConnectionAsSingle(@Url String uri);

    /**
     * Same GET as the method above, exposed as an Observable instead of a Single.
     */
    @GET
    Observable<DeviceInfoConnection> getDeviceInfoConnection(@Url String uri);

    @GET
    Single<WifiScheduleEntity> getWifiSchedule(@Url String scheduleUri);

    @GET
    Single<List<WifiDeviceEntity>> getWifiDeviceList(@Url String uri);

    /**
     * The map is sent by the configured converter as one object of string entries.
     */
    @PUT
    Single<NotificationEmails> setNotificationEmail(@Url String url, @Body Map<String, String> request);

    @PUT
    Single<Notifications> setNotificationFlags(@Url String url, @Body Map<String, String> jsonObj);

    /**
     * Response<Void> discards the body, so success must be judged from the status code.
     */
    @PUT
    Single<Response<Void>> ring(@Url String url, @Body Map<String, String> jsonObj);

    @PUT
    Single<OntInfo> configOnt(@Url String url, @Body Map<String, String> jsonObj);

    /**
     * POSTs the whole rule list in one request and parses the list the router returns.
     */
    @POST
    Single<List<RuleIdEntity>> addDeviceScheduleRule(@Url String url, @Body List<RuleIdEntity> request);

    @PUT
    Single<WlanInterface> editWifiInterface(@Url String url, @Body Map<String, String> jsonObj);

    @PUT
    Single<WlanAccessPoint> editWifiAccessPointCredentials(@Url String url, @Body Map<String, String> jsonObj);

    @PUT
    Single<DeviceInfoConnection> setDeviceAlias(@Url String uri, @Body Map<String, String> jsonObj);

    @PUT
    Single<WifiScheduleEntity> setWifiSchedule(@Url String scheduleUri, @Body WifiScheduleEntity jsonObj);

    /**
     * Response<ResponseBody> gives the raw body unconverted, along with the status.
     */
    @PUT
    Single<Response<ResponseBody>> temporalSwitchWifiOn(@Url String uri, @Body Map<String, String> jsonObj);

    @PUT
    Single<Response<ResponseBody>> autoScanChannel(@Url String uri);

    @GET
    Single<List<WifiRuleApiEntity>> getWifiScheduleRules(@Url String scheduleUri);

    @DELETE
    Single<Response<Void>> deleteWifiScheduleRule(@Url String uri);

    @DELETE
    Single<Response<Void>> deleteDeviceScheduleRule(@Url String uri);

    @POST
    Single<List<RuleIdEntity>> addWifiScheduleRule(@Url String scheduleUri, @Body List<RuleIdEntity> jsonObj);

    @POST
    Single<DeviceBlocked> addBlockingRuleToDevice(@Url String uri, @Body Map<String, String> jsonObj);

    /**
     * A DELETE whose response is parsed as a DeviceBlocked.
     */
    @DELETE
    Single<DeviceBlocked> deleteAllDeviceRules(@Url String uri);

    /**
     * Empty-bodied PUT for which only the response status is available.
     */
    @PUT
    Single<Response<Void>> reboot(@Url String url);

    /**
     * Object values let this body mix strings with numbers, booleans or nested structures.
     */
    @PUT
    Single<WifiRuleApiEntity> editWifiScheduleRule(@Url String uri, @Body Map<String, Object> jsonObj);

    /**
     * Empty-bodied PUT whose raw response body is returned unparsed.
     */
    @PUT
    Single<Response<ResponseBody>> ejectUsb(@Url String uri);

    @PUT
    Single<DeviceBlocked> enableDeviceParentalControl(@Url String uri, @Body Map<String, String> jsonObj);

    @POST
    Single<DeviceBlocked> registerDeviceParentalControl(@Url String uri, @Body Map<String, String> jsonObj);

    @HTTP(hasBody = true, method = "DELETE")
    Single<Response<Void>> deleteMultipleWifiScheduleRule(@Url String scheduleUri, @Body List<RuleIdEntity> posibleData);

    /**
     * Same bodied DELETE form, used here for device schedule rules.
     */
    @HTTP(hasBody = true, method = "DELETE")
    Single<Response<Void>> deleteMultipleDeviceScheduleRule(@Url String scheduleUri, @Body List<RuleIdEntity> posibleData);
}
