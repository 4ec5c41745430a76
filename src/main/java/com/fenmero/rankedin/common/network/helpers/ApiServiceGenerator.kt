/*
 * Holds three preconfigured Retrofit instances and builds service implementations from whichever
 * one the caller picks. Each call goes through Retrofit.create, so one service interface can be
 * bound to any of the three setups.
 */
package com.fenmero.rankedin.common.network.helpers

import retrofit2.Retrofit

class ApiServiceGenerator(oldRetrofit: Retrofit, newRetrofit: Retrofit, suspendRetrofit: Retrofit) {

    private val oldRetrofit: Retrofit = oldRetrofit
    private val newRetrofit: Retrofit = newRetrofit
    private val suspendRetrofit: Retrofit = suspendRetrofit

    fun <T> newService(serviceClass: Class<T>): T = newRetrofit.create(serviceClass)

    fun <T> oldService(serviceClass: Class<T>): T = oldRetrofit.create(serviceClass)

    fun <T> suspendService(serviceClass: Class<T>): T = suspendRetrofit.create(serviceClass)
}
