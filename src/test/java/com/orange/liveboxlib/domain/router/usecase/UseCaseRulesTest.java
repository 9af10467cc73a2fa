/*
 * Drives the router use cases with a java.lang.reflect.Proxy that implements a repository
 * interface. The proxy records each call in calls and answers it with a Single from a supplier.
 * Because answer is read at every call, a test can switch it to an error between runs. Tests check
 * the response code and use calls to see whether, and with which arguments, the repository was
 * reached. An empty calls list means validation rejected the input before any repository call.
 */
package com.orange.liveboxlib.domain.router.usecase;

import static org.junit.Assert.assertEquals;

import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.DataRequest;
import com.orange.liveboxlib.data.router.cache.RouterCache;
import com.orange.liveboxlib.data.router.model.AdminConnectionLostException;
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException;
import com.orange.liveboxlib.data.router.model.RouterType;
import com.orange.liveboxlib.data.router.model.legacy.LoginException;
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase;
import com.orange.liveboxlib.domain.router.model.DaysObject;
import com.orange.liveboxlib.domain.router.repository.IRouterRepository;
import com.orange.liveboxlib.domain.router.usecase.devices.BlockDeviceCase;
import com.orange.liveboxlib.domain.router.usecase.general.LoginCase;
import com.orange.liveboxlib.domain.router.usecase.wifi.EditAccessPointCredentialsCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.AddWifiScheduleRuleCase;
import com.orange.liveboxlib.domain.router.usecase.wifiSchedule.EditWifiScheduleRuleCase;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.Single;

/**
 * The checks the router use cases make before they reach the router, and how they turn the
 * repository's errors into response codes. The repository is a recording stand-in: the jobs' own
 * path through RouterRepository is tested with the plugin.
 */
public class UseCaseRulesTest {

    /**
     * Entries read like "name[arg1, arg2]", built from List.toString; a call without arguments
     * reads "name[]".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Success by default; repositoryErrorsBecomeResponseCodes replaces it with errors.
     */
    private Single<?> answer = Single.just(true);

    private IRouterRepository repository() {
        // The lambda reads the field at call time, so later changes to answer take effect in a
        // proxy that already exists.
        return repository(IRouterRepository.class, () -> answer);
    }

    /**
     * Works for any interface; it serves both IRouterRepository and IDiagnosisRepository.
     */
    private <R> R repository(Class<R> type, Supplier<Single<?>> answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // A proxy receives null args for a method without parameters, which is
                    // recorded as an empty list.
                    calls.add(method.getName() + (args == null ? Collections.emptyList() : Arrays.asList(args)));
                    // Whatever method is called, it gets the supplier's Single.
                    return answer.get();
                }));
    }

    @Test
    public void blockDeviceSendsTheMacBareAndUpperCaseAndRejectsABadOne() {
        BlockDeviceCase useCase = new BlockDeviceCase();
        useCase.setRepository(repository());

        // "fg" is not hex and the next address has only five groups; both are rejected with 400.
        assertEquals(400, useCase.with("aa:bb:cc:dd:ee:fg").buildUseCase().blockingGet().getCode());
        assertEquals(400, useCase.with("aa:bb:cc:dd:ee").buildUseCase().blockingGet().getCode());
        // Neither rejected MAC reached the repository.
        assertEquals(Collections.emptyList(), calls);

        // Spaces are trimmed, colons removed and letters upper-cased, so " aa:bb:cc:dd:ee:0f " is
        // sent as AABBCCDDEE0F.
        assertEquals(204, useCase.with(" aa:bb:cc:dd:ee:0f ").buildUseCase().blockingGet().getCode());
        assertEquals(Collections.singletonList("blockDevice[AABBCCDDEE0F]"), calls);
    }

    @Test
    public void editAccessPointCredentialsChecksWhatItChanges() {
        EditAccessPointCredentialsCase useCase = new EditAccessPointCredentialsCase();
        useCase.setRepository(repository());

        // A blank SSID, a seven-character password and a 33-character SSID are each rejected with
        // 400.
        assertEquals(400, useCase.with("wl0", "0", " ", "").buildUseCase().blockingGet().getCode());
        assertEquals(400, useCase.with("wl0", "0", "", "seven77").buildUseCase().blockingGet().getCode());
        assertEquals(400, useCase.with("wl0", "0", "x".repeat(33), "").buildUseCase().blockingGet().getCode());
        assertEquals(Collections.emptyList(), calls);

        // The SSID is trimmed before sending, and an empty password is passed on unchecked.
        assertEquals(202, useCase.with("wl0", "0", " My Wifi ", "").buildUseCase().blockingGet().getCode());
        // An eight-character password is accepted while the SSID stays empty.
        assertEquals(202, useCase.with("wl0", "0", "", "eight888").buildUseCase().blockingGet().getCode());
        assertEquals(Arrays.asList("editAccessPointCredentials[wl0, 0, My Wifi, ]", "editAccessPointCredentials[wl0, 0, , eight888]"), calls);
    }

    @Test
    public void wifiScheduleRulesNeedAValidTimeWindow() {
        AddWifiScheduleRuleCase add = new AddWifiScheduleRuleCase();
        add.setRepository(repository());
        DaysObject monday = new DaysObject(false, true, false, false, false, false, false);

        // An end before the start is rejected.
        assertEquals(400, add.with("10:00", "09:30", monday).buildUseCase().blockingGet().getCode());
        // "8:00" without a leading zero and a "24:00" end appear together here, and the call is
        // rejected.
        assertEquals(400, add.with("8:00", "24:00", monday).buildUseCase().blockingGet().getCode());
        // A DaysObject with no day set is rejected.
        assertEquals(400, add.with("08:00", "09:00", new DaysObject()).buildUseCase().blockingGet().getCode());
        // A valid add answers 201, while a valid edit answers 204.
        assertEquals(201, add.with("08:30", "09:00", monday).buildUseCase().blockingGet().getCode());

        EditWifiScheduleRuleCase edit = new EditWifiScheduleRuleCase();
        edit.setRepository(repository());
        // A rule id of "-1" is rejected even with a valid window.
        assertEquals(400, edit.with("-1", "09:15", "09:30", monday).buildUseCase().blockingGet().getCode());
        assertEquals(204, edit.with("3", "09:15", "09:30", monday).buildUseCase().blockingGet().getCode());

        // Only the two accepted calls reached the repository. The DaysObject arrives as a list of
        // Day values, here [MONDAY].
        assertEquals(Arrays.asList("addWifiScheduleRule[08:30, 09:00, [MONDAY]]", "editWifiScheduleRule[3, 09:15, 09:30, [MONDAY]]"), calls);
    }

    /** The diagnosis server's INVOQUE of the Reboot resource, on a router without the API: the router restarts. */
    @Test
    public void rebootInvokedOnARouterWithoutTheApiRestartsIt() {
        // The shared cache is set to a router type without the API, and it is cleared again after
        // the call.
        RouterCache cache = RouterCache.Companion.getInstance();
        cache.clear();
        cache.setRouterType(RouterType.LIVEBOX_2_2);
        CommunicatorRouterCase communicator = new CommunicatorRouterCase();
        communicator.setCache(cache);
        // Every router repository call answers with the cache's identity, whether it is
        // getRouterIdentity or reboot.
        communicator.setRouterRepository(repository(IRouterRepository.class, () -> Single.just(cache.getRouterIdentity())));
        communicator.setDiagnosisRepository(repository(IDiagnosisRepository.class, () -> Single.just(true)));

        // An INVOQUE of the Reboot resource with empty data, as the diagnosis server sends it.
        ActionResult result = communicator.with(new DataRequest(OperationType.INVOQUE, "/API/GeneralInfo/Reboot", ""))
                .buildUseCase().blockingGet();
        cache.clear();

        assertEquals(ActionResult.Code.OK.getValue(), result.mCode);
        // The identity is asked for first and the reboot follows, with no other repository call.
        assertEquals(Arrays.asList("getRouterIdentity[]", "reboot[]"), calls);
    }

    @Test
    public void repositoryErrorsBecomeResponseCodes() {
        EditAccessPointCredentialsCase edit = new EditAccessPointCredentialsCase();
        edit.setRepository(repository());
        // A change executed before the connection dropped maps to 471.
        answer = Single.error(new ExecutedButConnectionLostException());
        assertEquals(471, edit.with("wl0", "0", "My Wifi", "").buildUseCase().blockingGet().getCode());
        // A lost admin connection maps to 461.
        answer = Single.error(new AdminConnectionLostException());
        assertEquals(461, edit.with("wl0", "0", "My Wifi", "").buildUseCase().blockingGet().getCode());

        LoginCase login = new LoginCase();
        login.setRepository(repository());
        // A blank user is rejected with 400.
        assertEquals(400, login.with(" ", "admin").buildUseCase().blockingGet().getCode());
        answer = Single.error(new LoginException(LoginStatus.ERROR_LOGIN_AUTENTICATION));
        // An authentication failure maps to 401 and a second user on the router to 409.
        assertEquals(401, login.with("admin", "wrong").buildUseCase().blockingGet().getCode());
        answer = Single.error(new LoginException(LoginStatus.ERROR_LOGIN_TWO_USERS));
        assertEquals(409, login.with("admin", "admin").buildUseCase().blockingGet().getCode());
    }
}
