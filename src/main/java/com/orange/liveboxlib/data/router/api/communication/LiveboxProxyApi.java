package com.orange.liveboxlib.data.router.api.communication;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Requests of any resource of the API router, answered with the raw response, whatever its
 * status.
 */
public interface LiveboxProxyApi {

    @GET
    Single<Response<ResponseBody>> doGET(@Url String url);

    @POST
    Single<Response<ResponseBody>> doPOST(@Url String url, @Body Map<String, String> params);

    @PUT
    Single<Response<ResponseBody>> doPUT(@Url String url, @Body Map<String, String> params);

    @DELETE
    Single<Response<ResponseBody>> doDELETE(@Url String url);
}
