/*
 * Keeps the task center lists in step with the server through a local cache. loadData reads the
 * cached tasks and per-task statuses and sends them as request strings. It then applies the
 * response to the cache by deleting removed ids, upserting tasks and upserting statuses, and
 * rebuilds the lists from the cache alone. The rebuilt lists go out through one-shot LiveData,
 * while two ObservableFields say whether each list has entries. taskReceiveReward writes a status
 * change to the cache after the reward call.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.welnonia.fisher.bean.ResponseTaskCenterInfo
import com.welnonia.fisher.bean.TaskCenterInfo
import com.welnonia.fisher.bean.TaskCenterStatusInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class TaskCenterViewModel : BaseViewModel() {
    private val newTaskListSLE = SingleLiveEvent<List<TaskCenterInfo>>()
    private val everyDayTaskListSLE = SingleLiveEvent<List<TaskCenterInfo>>()
    val newTaskListLD: LiveData<List<TaskCenterInfo>> = newTaskListSLE
    val everyDayTaskListLD: LiveData<List<TaskCenterInfo>> = everyDayTaskListSLE
    /**
     * Bound flags, set by loadFromCache to true when the matching list is not empty; both stay
     * false until the first load finishes.
     */
    val uiNewTaskStatusOF = ObservableField<Boolean>(false)
    val uiEveryDayTaskStatusOF = ObservableField<Boolean>(false)

    /**
     * 获取任务列表
     */
    fun loadData() {
        showLoading()
        launch {
            val uidCacheList = AppRepository.getUidCacheTaskStatusInfo()
            val taskCenterCacheList = AppRepository.getTaskCenterCacheList()

            // The request names only tasks that the cache holds along with a cached status; on
            // first use both caches are empty, so an empty list is sent.
            val responseInfo =
                AppRepository.getTaskCenterInfo(getRequestParams(taskCenterCacheList, uidCacheList))

            // Cache writes must come before loadFromCache, because that method reads only the
            // cache and would otherwise show the previous state.
            saveOrUpdateTask(responseInfo)
            saveOrUpdateTaskStatus(responseInfo)
            loadFromCache()
        }
    }

    /**
     * 删除所有已删除任务，修改或添加任务列表数据
     */
    private fun saveOrUpdateTask(responseTask: ResponseTaskCenterInfo) {
        AppRepository.deleteTaskByIds(responseTask.removedIds)
        AppRepository.saveOrUpdateTask(responseTask.tasks)
    }

    /**
     * 修改或添加任务状态列表数据
     */
    private fun saveOrUpdateTaskStatus(responseTask: ResponseTaskCenterInfo) {
        AppRepository.saveOrUpdateTaskStatus(responseTask.status)
    }

    private fun getRequestParams(
        taskCacheList: List<TaskCenterInfo>,
        cacheUidList: List<TaskCenterStatusInfo>
    ): List<String> {
        val list: MutableList<String> = arrayListOf()
        // Both caches must hold data, or no strings are built. Each task that has a cached status
        // gives taskId-status-updateTime: task 3 with cached status 2 and updateTime 1 becomes
        // "3-2-1". Tasks without a cached status are left out.
        if (taskCacheList.isNotEmpty() && cacheUidList.isNotEmpty()) {
            val cacheTask = mutableMapOf<Int, Int>()
            cacheUidList.forEach {
                cacheTask[it.taskId] = it.status
            }
            taskCacheList.forEach {
                // Resets status to 0 on every cached task object passed in, whether or not it is
                // added to the request.
                it.status = 0
                if (cacheTask.containsKey(it.taskId)) {
                    list.add("${it.taskId}-${cacheTask[it.taskId]}-${it.updateTime}")
                }
            }
        }
        return list
    }

    private fun loadFromCache() {
        val uidCacheList = AppRepository.getUidCacheTaskStatusInfo()
        val taskCenterCacheList = AppRepository.getTaskCenterCacheList()

        // Statuses are keyed by taskId, so a later row with the same taskId overwrites an earlier
        // one; a task with no stored status gets 0.
        val cacheTask = mutableMapOf<Int, Int>()
        uidCacheList?.forEach {
            cacheTask[it.taskId] = it.status
        }
        taskCenterCacheList?.forEach {
            it.status = cacheTask[it.taskId] ?: 0
        }

        val newTaskList = arrayListOf<TaskCenterInfo>()
        val everyDayTaskList = arrayListOf<TaskCenterInfo>()
        // isNewTask is checked first, so a task matching both goes only to the new list; a task
        // matching neither is not shown.
        taskCenterCacheList.forEach { taskInfo ->
            if (taskInfo.isNewTask()) {
                newTaskList.add(taskInfo)
            } else if (taskInfo.isEverydayTask()) {
                everyDayTaskList.add(taskInfo)
            }
        }
        uiNewTaskStatusOF.set(newTaskList.isNotEmpty())
        uiEveryDayTaskStatusOF.set(everyDayTaskList.isNotEmpty())
        newTaskListSLE.postValue(newTaskList)
        everyDayTaskListSLE.postValue(everyDayTaskList)
    }

    private fun mockData(): MutableList<TaskCenterInfo> {
        val list = arrayListOf<TaskCenterInfo>()
        list.add(
            TaskCenterInfo(
                1, 1,
                "http://c-ssl.duitang.com/uploads/item/202002/13/20200213190025_qplir.thumb.1000_0.jpg",
                "首次使用大白语音",
                "首次登录大白语音可获得奖励", "5波贝", "",
                1L, 0
            )
        )
        list.add(
            TaskCenterInfo(
                2, 1,
                "http://c-ssl.duitang.com/uploads/blog/202009/28/20200928122926_TMh2h.thumb.1000_0.jpeg",
                "首次使用棋牌娱乐",
                "首次登录棋牌世界可获得奖励", "5金币", "",
                1L, 0
            )
        )
        list.add(
            TaskCenterInfo(
                3, 2,
                "http://hbimg.huabanimg.com/de106fa233dc5dee2512ec4c7e2c6f6d91bd01975375a-XZS2Xv_fw658",
                "今日使用大白语音",
                "今日登录大白语音可获得奖励", "5金币", "",
                1L, 1
            )
        )
        list.add(
            TaskCenterInfo(
                4, 2,
                "http://up.enterdesk.com/photo/2009-6-4/enterdesk.com-65F8960EEFCF5AA85517E9758F5401E4.jpg",
                "今日使用棋牌娱乐",
                "今日登录棋牌世界可获得奖励今日登录棋牌世界可获得奖励",
                "5金币", "", 1L, 2
            )
        )
        return list
    }

    /**
     * Calls the reward endpoint, then stores status 20 for this task under the current uid in the
     * status cache; the lists are not re-posted here.
     */
    fun taskReceiveReward(taskId:Int){
        showLoading()
        launch {
            AppRepository.taskReceiveReward(taskId)
            val modifyList = arrayListOf<TaskCenterStatusInfo>()
            modifyList.add(TaskCenterStatusInfo(UserCacheUtils.getUid().toString(),20,taskId))
            AppRepository.saveOrUpdateTaskStatus(modifyList)

        }
    }
}
