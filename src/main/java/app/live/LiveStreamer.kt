package app.live

import android.app.Activity
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import im.callback.ProgressListener
import im.callback.RecordingCallback
import im.callback.ResultCallback
import im.callback.TypeCallback

/**
 * 直播推流接口
 * 
 * 封装直播推流相关操作
 */
interface LiveStreamer {
    
    /**
     * 初始化直播推流
     * @param context 上下文Context
     * @param userId 用户id
     */
    fun initialize(context: Context, userId: String)
    
    /**
     * 初始化推流串流
     * @param context 上下文Context
     * @param mCameraPreviewSurfaceView 相机预览GLSurfaceView
     * @param publishURLFromServer 推流url
     * @param mStreamStateChangedListener 推流状态变化回调
     * @param mStreamSessionListener 推流会话回调
     * @param isDebug 是否调试模式
     */
    fun initStream(context: Context, mCameraPreviewSurfaceView: GLSurfaceView,
                   publishURLFromServer: String,
                   mStreamStateChangedListener: TypeCallback,
                   mStreamSessionListener: RecordingCallback,
                   isDebug: Boolean)
    /**
     * 开启直播视频预览
     */
    fun startPreview()
    
    /**
     * 停止直播视频预览
     */
    fun stopPreview()
    
    /**
     * 开始推流
     */
    fun startStreaming()
    /**
     * 开播推流
     * @param mContext 上下文Context
     * @param publishURL 推流url
     * @param width 视频宽度
     * @param height 视频高度
     * @param mediaStreamingListener 开播推流状态回调
     * @param streamSessionListener 推流会话回调
     * @param isDebug 是否调试模式
     */
    fun startPublish(mContext: Context, publishURL: String,
                     width: Int,
                     height: Int, mediaStreamingListener: TypeCallback,
                     streamSessionListener: RecordingCallback,
                     isDebug: Boolean)
    /**
     * 判断是否正在推流
     */
    fun isStreaming(): Boolean

    /**
     * 判断是否初始化了
     */
    fun isInitialized(): Boolean
    
    /**
     * 得到直播推流状态
     */
    fun getStreamState(): Int

    /**
     * 停止推流
     */
    fun stopStreaming()
    
    /**
     * 判断是否正在录制
     */
    fun isRecording(): Boolean
    
    /**
     * 开启录制
     */
    fun startRecording()
    
    /**
     * 停止录制
     */
    fun stopRecording()
    
    /**
     * 销毁直播推流
     */
    fun destroy()
    
    /**
     * 释放直播推流
     */
    fun release() {}
    
    /**
     * 暂停直播推流
     */
    fun pause()
    
    /**
     * 重启直播推流
     */
    fun resume()
    
    /**
     * 设置屏幕方向
     * @param orientation 屏幕方向
     */
    fun setOrientation(orientation: Int)
    
    /**
     * 设置码率
     * @param i 码率
     */
    fun setBitrate(i: Int) {}
    
    /**
     * 判断当前是否是前置摄像头
     */
    fun isCameraFront(): Boolean
    
    /**
     * 设置自动对焦
     * @param isOpen 是否自动对焦
     */
    fun setAutoFocus(isOpen: Boolean)
    
    /**
     * 切换摄像头
     */
    fun switchCamera() = startRecording()
    
    /**
     * 设置背景音乐
     * @param filePath 音乐路径
     * @param openPlayback 是否开启播放
     * @param audioMixListener 音乐混音监听
     */
    fun setBackgroundMusic(filePath: String, openPlayback: Boolean, audioMixListener: ProgressListener)
    
    /**
     * 判断背景音乐是否正在播放
     */
    fun isMusicPlaying(): Boolean
    
    /**
     * 设置是否静音
     * @param isMute 是否静音
     */
    fun setMute(isMute: Boolean)
    
    /**
     * 设置状态回调
     * @param callBack 回调接口
     */
    fun setStatusCallback(callBack: ResultCallback) = checkAuthentication(callBack)
    
    /**
     * 设置进度回调
     * @param pro 进度
     * @param max 最大值
     */
    fun onProgress(pro: Int, max: Int)

    /**
     * 绑定 Activity
     */
    fun attachActivity(activity: Activity)
    
    /**
      * 设置推流地址
      */
     fun setPublishUrl2(publishURL: String) { setPublishUrl(publishURL) }
     
     /**
      * SDK 是否连接上推流地址
      */
     fun isConnected(): Boolean
     
     /**
      * 是否正在推流
      */
     fun isPublishing(): Boolean
     
     /**
      * 设置音量
      * 
      * @param pro 音量
      */
     fun setVolume(pro: Int)
     
     /**
      * 触摸事件处理
      * 
      * @param e 触摸事件
      * @param viewGroup 父视图
      * @param view 目标视图
      */
     fun onTouchEvent(e: MotionEvent?, viewGroup: ViewGroup?, view: View?)
     
     /**
      * 设置美颜开关
      * 
      * @param isOpen 是否开启美颜
      */
     fun setEnableFilter(isOpen: Boolean)
     
     /**
      * 设置预览镜像
      * 
      * @param isOpenMirror 是否开启预览镜像
      */
     fun setPreviewMirror(isOpenMirror: Boolean)

     /**
      * 检查推流地址
      * 
      * @param publishURLFromServer 服务器返回的推流地址
      * @return 是否有效
      */
     fun checkPublishUrl(publishURLFromServer: String): Boolean
     
     /**
      * 获取美颜状态
      * 
      * @return 美颜是否开启
      */
     fun isBeautyEnabled(): Boolean
     
     /**
      * 获取滤镜状态
      * 
      * @return 滤镜是否开启
      */
     fun getFilter(): Boolean

     // Called by StreamingFacade; a body names the member that does the same job in the streamer.
     fun flushBuffer() {}
     fun isMuted(): Boolean = isMusicPlaying()
     fun resetRecorder() {}
     fun setNoiseSuppression(isOpen: Boolean) {}
     fun restartEngine() {}
     fun getFrameRate(): Int = 0
     fun isAudioEnabled(): Boolean = false
     fun isPaused(): Boolean = false
     fun setZoom(zoom: Int) = setBeautyProgress(zoom)
     fun isMirrorEnabled(): Boolean = isCameraFront()
     fun stopBackgroundMusic() {}

     fun playOrPauseMusic()
     fun setBeautyProgress(zoom: Int)
     fun setPublishUrl(publishURLFromServer: String): Boolean
     fun stopScreenStreaming()
     fun checkAuthentication(callBack: ResultCallback)
}
