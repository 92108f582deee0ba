/*
 * Binds each home video row by turning the title into a two-colour span and configuring the row's
 * player with GSYVideoOptionBuilder; tapping the title opens another installed app or shows a
 * dialog. Play progress is shared across all rows through two adapter fields. mLastPlayTime is
 * updated by the progress listener, and mLastPosition is set when a row's video prepares inline.
 * Tapping start saves the previous row's progress into App.mPlayRecordMap, keyed by position. A
 * row that later prepares seeks to its saved nonzero time, so playback resumes where it left off.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeVideoItemBean
import com.welnonia.fisher.databinding.ItemHomeVideoBinding
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.utils.UrlUtil
import com.welnonia.fisher.weight.gsyplay.CoverVideo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class HomeVideoAdapter(val mContext: Context) :
    BaseAdapter<HomeVideoItemBean, ItemHomeVideoBinding>(R.layout.item_home_video) {

    // 记录上一次播放时间和位置
    private var mLastPlayTime: Int = -1
    /**
     * -1 means no row has prepared yet; together with mLastPlayTime at -1, this blocks
     * onClickStartIcon from writing a record.
     */
    private var mLastPosition: Int = -1

    companion object {
        /**
         * Used as the play tag for every row's player, so they are all grouped under one tag in
         * the video manager.
         */
        const val TAG = "HomeVideoAdapter"
    }

    override fun getBeanVariableId(): Int {
        return 9
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeVideoBinding>,
        item: HomeVideoItemBean
    ) {
        super.convert(holder, item)

        // If the target package is installed, a toast is shown and launch follows 1000 ms later;
        // the let skips launch when the package has no launcher intent.
        holder.dataBinding?.videoItemTitle?.setOnClickListener {
            val packageNameToCheck = "com.welnonia.video"
            if (AppUtils.isAppInstalled(packageNameToCheck)) {
                ToastUtils.showShort("即将打开海哥乐园App")
                Handler().postDelayed({
                    val launchIntentForPackage =
                        App.instance.packageManager.getLaunchIntentForPackage(packageNameToCheck)
                    launchIntentForPackage?.let { intent ->
                        ActivityUtils.startActivity(intent)
                    }
                }, 1000)

            } else {
                //未安装
                DialogHelper2.showGoHaigeVideoDialog(context)
            }
        }

        // The fixed prefix is coloured color_4385fc, and dyText, or an empty string when null, is
        // coloured color_383838.
        SpanUtils.with(holder.dataBinding?.videoItemTitle)
            .append("#海哥乐园精选#").setForegroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_4385fc
                )
            )
            .append(item.dyText ?: "")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_383838))
            .create()

        // The layout position becomes the key in App.mPlayRecordMap, so a saved time follows the
        // row index rather than the item.
        initVideo(item, holder.dataBinding?.videoItemPlayer, holder.getLayoutPosition())
    }

    private fun initVideo(
        item: HomeVideoItemBean,
        gsyVideoPlayer: CoverVideo?,
        position: Int
    ) {
        // Both url and thumb fall back to an empty string when the bean's value is null or empty,
        // and UrlUtil is skipped in that case.
        var url: String
        gsyVideoPlayer?.let {
            val videoUrl = item.videoUrl
            url = if (!TextUtils.isEmpty(videoUrl)) UrlUtil.getRealUrl(videoUrl!!) else ""

            val coverUrl = item.coverUrl
            val thumb = if (!TextUtils.isEmpty(coverUrl)) UrlUtil.getRealUrl(coverUrl!!) else ""

            //设置视频属性
            GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url) //设置播放url
                .setCacheWithPlay(false) //边播边缓存
                .setVideoTitle(item.dyText)
                .setRotateViewAuto(false)
                .setLockLand(true) //是否锁定横屏
                .setShowFullAnimation(false) //是否使用全屏动画效果
                .setPlayTag(TAG)
                .setNeedLockFull(true)
                .setEnlargeImageRes(R.mipmap.video_enlarge)
                .setShrinkImageRes(R.mipmap.video_shrink)
                .setPlayPosition(position)
                .setGSYVideoProgressListener { _, _, currentPosition, _ ->
                    mLastPlayTime = currentPosition
                }
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                        // Saves the last row's progress before the newly tapped one starts; e.g.
                        // if row 3 played to 12000, map[3] becomes 12000.
                        if (mLastPlayTime != -1 && mLastPosition != -1) {
                            App.mPlayRecordMap[mLastPosition] = mLastPlayTime.toLong()
                        }
                    }

                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // A fullscreen prepare neither seeks nor moves mLastPosition; takeIf drops
                        // a zero record so the row starts from the beginning.
                        if (!it.isIfCurrentIsFullscreen) {
                            App.mPlayRecordMap.get(position)?.takeIf { it != 0L }?.let { duration ->
                                gsyVideoPlayer.gsyVideoManager.seekTo(duration)
                            }
                            mLastPosition = position
                        }
                    }

                    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                        super.onClickSeekbar(url, *objects)
                        // A seekbar tap also resumes playback through the global manager.
                        GSYVideoManager.onResume()
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        // Clears the manager's mute flag when leaving fullscreen.
                        GSYVideoManager.instance().isNeedMute = false
                    }

                    override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                        val player = gsyVideoPlayer.currentPlayer
                        // The first extra callback argument is taken as the title shown in the
                        // fullscreen player.
                        player.titleTextView.text = objects[0] as String?
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        // Zeroing both the live time and the record stops the next prepare from
                        // seeking. The same url is then set up again with objects[0] as the title
                        // and restarted, so the video loops.
                        mLastPlayTime = 0
                        App.mPlayRecordMap[mLastPosition] = 0L

                        val player = gsyVideoPlayer.currentPlayer
                        player.setUp(url, false, objects[0].toString())
                        player.startPlayLogic()
                    }

                })
                .build(gsyVideoPlayer)

            //隐藏title
            gsyVideoPlayer.titleTextView.visibility = View.GONE
            //隐藏返回键
            gsyVideoPlayer.backButton.visibility = View.GONE

            //设置全屏按键功能
            gsyVideoPlayer.fullscreenButton.setOnClickListener {
                // Passes true for both the action bar and status bar flags when entering window
                // fullscreen.
                gsyVideoPlayer.startWindowFullscreen(mContext, true, true)
            }

            gsyVideoPlayer.loadCoverImage(thumb, R.mipmap.video_default)
        }
    }
}
