package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

/**
 * Interface for Service Events (e.g. Starting, Completed)
 *
 */
public interface HNBIServiceEvents {
	public void Starting();
	/**
	 * Called once the operation finishes. opResult carries either Result or the Exception that
	 * ended it.
	 */
	public void Completed(HNBOperationResult opResult);
}
