/*
 * Configures a TdiCgi call that takes a WxaDefGetA8KeyReq and yields cUPAb, with its command id
 * and URL path both taken from IlinkGetA8KeyUrlType.MAIN; the companion holds integer constants
 * for callers to set or compare.
 */
package com.tencent.luggage.jsapi.webview.model

import WT3BE.sL7PA.v0.cUPAb
import com.tencent.luggage.login.TdiCgi

open class CgiWxaGetA8Key : TdiCgi<WxaDefGetA8KeyReq, cUPAb>() {
    override fun getCmdId(): Int = IlinkGetA8KeyUrlType.MAIN.cmdId
    /**
     * The path is the base prefix with the MAIN type name appended, for example
     * "/ilink/ilinkapp/mm/" followed by typeName.
     */
    override fun getUrl(): String = CGI_BASE_URL + IlinkGetA8KeyUrlType.MAIN.typeName

    companion object {
        const val CGI_BASE_URL = "/ilink/ilinkapp/mm/"

        const val MMGETA8KEY_OPENAPI: Int = 1
        const val MMGETA8KEY_REDIRECT: Int = 2
        const val MMGETA8KEY_QZONE: Int = 3
        const val MMGETA8KEY_SCENE_QRCODE: Int = 4
        const val MMGETA8KEY_SCENE_WXAPP: Int = 49
        const val MMGETA8KEY_SCENE_WXAPP_DEBUG: Int = 55

        const val MMSCAN_QRCODE_APP_PROFILE = 26

        // MMGetA8KeyReason
        const val MM_GETA8KEY_REASON_UNKNOWN = -1
        /**
         * Reason values are not contiguous: 3 and 4 are not defined here.
         */
        const val MM_GETA8KEY_REASON_FIRST = 0
        const val MM_GETA8KEY_REASON_GET_PERMISSION = 1
        const val MM_GETA8KEY_REASON_WECHAT_REDIRECT = 2
        const val MM_GETA8KEY_REASON_IFRAME_INTERCEPT = 5
        const val MM_GETA8KEY_REASON_PUSH_STATE = 6
        const val MM_GETA8KEY_REASON_JSAPI = 7
        const val MM_GETA8KEY_REASON_FORCE_SYNC_CALL = 8
        const val MM_GETA8KEY_REASON_AFTER_OAUTH = 9
        const val MM_GETA8KEY_REASON_FIRST_ASYNC = 10

        const val MM_ERR_FORCE_REDIRECT = -2005
    }
}
