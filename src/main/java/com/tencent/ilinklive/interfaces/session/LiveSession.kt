/*
 * Wraps one native session, identified by the handle given to the constructor, and forwards each
 * call to a companion method of IlinkLiveJniInterface. Every method except createHandle passes
 * that handle first, followed by its own arguments unchanged. The class holds no state besides the
 * handle and an optional callback. So the Kotlin code enforces no order of calls, such as start
 * before sending or release last. Task-scoped calls carry a taskId, while frame, audio and read
 * calls act on the session alone.
 */
package com.tencent.ilinklive.interfaces.session

import com.tencent.ilinklive.interfaces.IlinkLiveJniInterface
import java.nio.ByteBuffer

/**
 * Live Session 类，包装 JNI 接口访问
 */
class LiveSession(private val handle: Long) {

    /**
     * 会话事件回调
     */
    var callback: LiveSessionCallback? = null

    /**
     * @return JNI 根据 ilinkAppid 返回的句柄
     */
    fun createHandle(ilinkAppid: String): Long {
        // Neither reads nor stores this instance's handle. The returned value goes only to the
        // caller, and every other method keeps using the handle passed to the constructor.
        return IlinkLiveJniInterface.Companion.aa(ilinkAppid)
    }

    /**
     * 使用认证数据对会话进行认证
     *
     * @param taskId 任务标识符
     * @param authBuffer 认证数据
     * @param sessionType 会话类型
     */
    fun authenticate(taskId: Long, authBuffer: ByteArray, sessionType: Int) {
        // taskId, authBuffer and sessionType reach the native call as given, with no checks made
        // here.
        IlinkLiveJniInterface.Companion.ai(handle, taskId, authBuffer, sessionType)
    }

    /**
     * 启动推送
     */
    fun startPublish(
        path: String,
        publishMode: Int,
        runningMode: Int
    ) {
        // publishMode and runningMode are plain ints with no range check, so any value reaches the
        // native call.
        IlinkLiveJniInterface.Companion.ac(
            handle, path, publishMode, runningMode
        )
    }

    /**
     * 暂停任务
     */
    fun pause(taskId: Long) {
        IlinkLiveJniInterface.Companion.ah(handle, taskId)
    }

    /**
     * 关闭任务
     */
    fun closeTask(taskId: Long) {
        IlinkLiveJniInterface.Companion.aj(handle, taskId)
    }

    /**
     * 通过 session 发送事件
     */
    fun sendEvent(taskId: Long, body: String) {
        // The six send methods share one shape: handle, taskId and a string body, each routed to a
        // different native entry point. The body is neither parsed nor validated in Kotlin.
        IlinkLiveJniInterface.Companion.al(handle, taskId, body)
    }

    /**
     * 通过 session 发送命令
     */
    fun sendCommand(taskId: Long, body: String) {
        IlinkLiveJniInterface.Companion.an(handle, taskId, body)
    }

    /**
     * 通过 session 发送确认
     */
    fun sendAck(taskId: Long, body: String) {
        IlinkLiveJniInterface.Companion.ao(handle, taskId, body)
    }

    /**
     * 通过 session 发送 RPC 调用
     */
    fun sendRpc(taskId: Long, body: String) {
        IlinkLiveJniInterface.Companion.ap(handle, taskId, body)
    }

    /**
     * 通过 session 发送信令消息
     */
    fun sendSignal(taskId: Long, body: String) {
        IlinkLiveJniInterface.Companion.ak(handle, taskId, body)
    }

    /**
     * 通过 session 发送消息
     */
    fun sendMessage(taskId: Long, body: String) {
        IlinkLiveJniInterface.Companion.am(handle, taskId, body)
    }

    /**
     * 通过 session 上传文件
     */
    fun uploadFile(taskId: Long, filepath: String) {
        // Only the path string is passed; the file is not opened or checked for existence on the
        // Kotlin side.
        IlinkLiveJniInterface.Companion.ax(handle, taskId, filepath)
    }

    /**
     * 销毁 session 并释放资源
     */
    fun release() {
        // Clears neither the handle nor the callback, so the object still holds both after this
        // call.
        IlinkLiveJniInterface.Companion.ad(handle)
    }

    /**
     * 检查 session 是否已连接
     */
    fun isConnected(): Boolean {
        return IlinkLiveJniInterface.Companion.aw(handle)
    }

    /**
     * 取消操作
     */
    fun cancelTask(taskId: Long) {
        IlinkLiveJniInterface.Companion.ay(handle, taskId)
    }

    /**
     * 启动 session
     */
    fun start() {
        IlinkLiveJniInterface.Companion.ag(handle)
    }

    /**
     * 停止 session
     */
    fun stop() {
        IlinkLiveJniInterface.Companion.ae(handle)
    }

    /**
     * Carries width, height, flip and rotate with the buffer, unlike sendVideoData, which passes
     * the buffer alone.
     */
    fun sendVideoFrame(data: ByteBuffer, width: Int, height: Int, flip: Boolean, rotate: Int) {
        IlinkLiveJniInterface.Companion.at(handle, data, width, height, flip, rotate)
    }

    fun sendVideoData(data: ByteBuffer) {
        IlinkLiveJniInterface.Companion.av(handle, data)
    }

    /**
     * 发送音频数据
     *
     * @param data 音频数据
     */
    fun sendAudioData(data: ByteBuffer) {
        IlinkLiveJniInterface.Companion.ar(handle,  data)
    }

    /**
     * 发送预览帧
     *
     * @param data 帧数据
     * @param width 帧宽度
     * @param height 帧高度
     */
    fun sendPreviewFrame(data: ByteBuffer, width: Int, height: Int) {
        // The method name `as` is a Kotlin keyword, so it must be written in backticks to be
        // called.
        IlinkLiveJniInterface.Companion.`as`(handle, data, width, height)
    }

    /**
     * sendAudio and sendAudioData both take only a buffer and differ just in the native entry
     * point they call.
     */
    fun sendAudio(data: ByteBuffer) {
        IlinkLiveJniInterface.Companion.au(handle, data)
    }

    /**
     * 读取一帧
     *
     * @return 帧数据字节数组
     */
    fun readFrame(): ByteArray {
        // The array from the native call is returned as is, with no length or null check here.
        return IlinkLiveJniInterface.Companion.af(handle)
    }

    /**
     * 读取视频/音频数据
     *
     * @return 视频/音频数据字节数组
     */
    fun readData(): ByteArray {
        return IlinkLiveJniInterface.Companion.aq(handle)
    }

    /**
     * 事件监听器的回调接口
     */
    interface LiveSessionCallback {
        /**
         * Task-level callbacks receive a taskId. onError and onStateChanged receive a sessionId
         * instead, and onReady, onLog and onClosed receive no id.
         */
        fun onReady()

        fun onMessage(taskId: Long, json: String)

        fun onSignal(taskId: Long, json: String)

        fun onTaskComplete(taskId: Long, resultCode: Long, errorCode: Long)

        fun onFileUploaded(taskId: Long, fileId: String)

        fun onRpcResponse(taskId: Long, resultJson: String)

        /**
         * percentage is a plain Int; no range is enforced by this interface.
         */
        fun onProgress(taskId: Long, percentage: Int)

        fun onAck(taskId: Long, ackJson: String)

        fun onEvent(taskId: Long, eventJson: String)

        fun onCommand(taskId: Long, commandJson: String)

        fun onError(sessionId: Long, errorMessage: String)

        fun onStateChanged(sessionId: Long, state: Int)

        fun onLog(logString: String)

        fun onClosed()
    }
}
