/*
 * Declares how server replies are parsed. Each method turns a raw response string into a model:
 * login fields, a login result, or a diagnosis step. For the diagnosis step, the ActionResult
 * decides which reply is read.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.response;

import com.orange.liveboxlib.data.nativescreen.model.AclControl;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.LoginEntity;

public interface IReceiptResponseServer {

 LoginEntity getLoginFields(String result);

 ActionRequest getActionResultResponse(String result, ActionResult actionResult);

 AclControl getLoginIn(String result);
}
