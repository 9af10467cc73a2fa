/*
 * Forwards a generic data request to the router's local HTTP API and reports the outcome as an
 * ActionResult code paired with the raw response text. request picks the HTTP verb from the
 * operation type, and each verb helper builds a fresh client from the cached admin credentials.
 * checkCode and convertBody then translate the response status and body. Both injected fields must
 * be set before request is called.
 */
package com.orange.liveboxlib.data.nativescreen.repository

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.data.nativescreen.model.DataRequest
import com.orange.liveboxlib.data.router.api.communication.LiveboxApiHttpClient
import com.orange.liveboxlib.data.router.api.communication.LiveboxProxyApi
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository

import io.reactivex.Single

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementation of {@link IProxyRepository} with availability to request local network
 */
class ProxyRepository @Inject constructor(
) : IProxyRepository {

    @Inject
    lateinit var routerCache: RouterCache

    @Inject
    lateinit var utilNetworkManager: UtilNetworkManager

    /**
     * Recomputed on every access, so each request builds a new client from the admin user and
     * password currently in routerCache, and credential changes apply to the next request.
     */
    private val mApi: LiveboxProxyApi
        get() {
            val login = routerCache.adminUser
            val password = routerCache.adminPassword
            return LiveboxApiHttpClient(login, password, utilNetworkManager, false).createProxy()
        }


    /**
     * Returns an error Single with NotImplementedException when resource is null or the operation
     * is not one of the five handled. INVOQUE and WRITE both map to PUT, and only READ passes
     * through the /Capabilities rewrite.
     */
    override fun request(dataRequest: DataRequest): Single<Pair<ActionResult.Code, String>> {
        val resource = dataRequest.resource
        if (resource != null) {
            val param = dataRequest.requestData
            return when (dataRequest.operationType) {
                OperationType.READ -> requestGET(checkResourceCapabilities(resource))
                OperationType.INVOQUE, OperationType.WRITE -> requestPUT(
                    resource,
                    param
                )
                OperationType.ADD -> requestPOST(resource, param)
                OperationType.DELETE -> requestDELETE(resource)
                else -> Single.error(NotImplementedException())
            }
        }
        return Single.error(NotImplementedException())
    }

    private fun requestGET(resource: String): Single<Pair<ActionResult.Code, String>> {
        return mApi.doGET(resource).map {
            Pair(checkCode(it.code()), convertBody(it.body()))
        }
    }

    private fun requestPOST(
        resource: String,
        params: String?
    ): Single<Pair<ActionResult.Code, String>> {
        return mApi.doPOST(resource, getMap(params)).map {
            Pair(checkCode(it.code()), convertBody(it.body()))
        }
    }

    private fun requestPUT(
        resource: String,
        params: String?
    ): Single<Pair<ActionResult.Code, String>> {
        return mApi.doPUT(resource, getMap(params)).map {
            Pair(checkCode(it.code()), convertBody(it.body()))
        }
    }

    private fun requestDELETE(resource: String): Single<Pair<ActionResult.Code, String>> {
        return mApi.doDELETE(resource).map {
            Pair(checkCode(it.code()), convertBody(it.body()))
        }
    }

    /**
     * Check resource for add "/API" if resource is "/Capabilities"
     * @param resource resource to check
     * @return resource if not "/Capabilities" else "/API" + resource
     */
    private fun checkResourceCapabilities(resource: String): String {
        // For example, "/Capabilities" becomes "/API/Capabilities", while "/Capabilities/x" or
        // "/capabilities" stays unchanged because the match is exact.
        return if (resource == "/Capabilities") "/API$resource" else resource
    }

    /**
     * Any status not listed falls back to BAD_REQUEST, so a 500 or 403 is reported the same as a
     * 400; 404 maps to KO and 501 to KO_501.
     */
    private fun checkCode(code: Int): ActionResult.Code {
        return when (code) {
            200 -> ActionResult.Code.OK
            201 -> ActionResult.Code.CREATED
            202 -> ActionResult.Code.EXECUTED
            204 -> ActionResult.Code.NO_CONTENT
            400 -> ActionResult.Code.BAD_REQUEST
            401 -> ActionResult.Code.UNAUTHORIZED
            404 -> ActionResult.Code.KO
            405 -> ActionResult.Code.METHOD_NOT_ALLOWED
            501 -> ActionResult.Code.KO_501
            else -> ActionResult.Code.BAD_REQUEST
        }
    }

    /**
     * Transform body in String
     * @param body Response's body
     * @return Response as String
     */
    private fun convertBody(body: ResponseBody?): String {
        // A null body yields an empty string. Lines are appended without separators, so a body
        // with the lines "a" and "b" comes back as "ab".
        body?.let {
            val `in` = BufferedReader(InputStreamReader(it.byteStream()))
            val response = StringBuilder()
            try {
                var line = `in`.readLine()
                while (line != null) {
                    response.append(line)
                    line = `in`.readLine()
                }
            } catch (e: IOException) {
                // A read error is passed on to the caller.
                e.printStackTrace()
                // The rethrow happens inside the map operator of the request helpers, so RxJava
                // delivers it as the Single's error.
                throw e
            }
            return response.toString()
        }
        return ""
    }

    /**
     * Parse params to map
     * @param params parameters
     * @return parameters as Map<String, String>
     */
    private fun getMap(params: String?): Map<String, String> {
        // Each value is stored via toString, so {"a":1,"b":{"c":2}} gives a="1" and gives b as the
        // nested JSON text. Null params, or text that JSONObject cannot parse, give an empty map,
        // and the request still goes out without parameters.
        val map: MutableMap<String, String> = HashMap()
        if (params != null) {
            try {
                val jsonObject = JSONObject(params)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject[key].toString()
                    map[key] = value
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return map
    }
}
