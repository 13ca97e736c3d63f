/*
 * Holds compile-time URL constants: the API base address, a separate test base under its
 * api/newtms path, and the privacy-policy and user-agreement pages.
 */
package com.lanvavik.tmsdriverside.network

object Urls {

    const val BASE_URL: String = "http://api.fleet-service.example"

    /**
     * External Driver 流程测试专用 API 基础地址
     */
    const val EXTERNAL_DRIVER_TEST_BASE_URL: String = "http://api.fleet-service.example/api/newtms"

    const val PRIVACY_POLICY_URL: String = "https://www.fleet-service.example/appPrivacy2026.html"

    const val USER_AGREEMENT_URL: String = "https://www.fleet-service.example/appUserAgreement.html"

}
