/*
 * Reads facts about the device and process: a normalised brand string, a ROM version number
 * obtained by running getprop, and whether the current process is the app's main process. The
 * process check stores its first computed answer in cachedMainProcess, and later calls return that
 * cached value without looking again.
 */
package app.util.date

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * 设备与进程相关的工具方法
 */
object DeviceUtils {

    /**
     * 获取手机厂商（去除空白并转为小写）
     */
    val brand: String
        get() = (Build.BRAND?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: "").trim { it <= ' ' }.lowercase(Locale.getDefault())

    /**
     * Stays null until isMainProcess receives a non-null context; after that it holds the answer
     * returned by every later call.
     */
    var cachedMainProcess: Boolean? // 是否为主进程的缓存结果

    fun getOppoRomVersion(): Int {
        var reader: BufferedReader? = null
        val version: String
        try {
            // Runs getprop as a child process and reads only its first output line. An IOException
            // gives -1, while any other throwable is rethrown after the reader is closed.
            val process = Runtime.getRuntime().exec("getprop ro.build.version.opporom")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            version = reader.readLine()
            reader.close()
            reader.close()
        } catch (e: IOException) {
            try {
                reader?.close()
            } catch (e2: IOException) {
            }

            return -1
        } catch (th: Throwable) {
            try {
                reader?.close()
            } catch (e2: IOException) {
            }

            throw th
        }

        if (version != null) {
            try {
                // The second character of the property value is taken as the version digit, so
                // "V3.0" gives 3. A shorter value, or a non-digit in that position, ends in -1.
                return Integer.parseInt(version.substring(1, 2))
            } catch (e3: Exception) {
                e3.printStackTrace()
                return -1
            }

        }
        return -1
    }

    /**
     * A null context with nothing cached returns false without caching, so a later call with a
     * context still computes the answer. If the process name cannot be found, false is cached.
     */
    fun isMainProcess(context: Context?): Boolean {
        // 1. 优先返回缓存结果
        if (cachedMainProcess == null && context != null) {
            // 尝试获取进程名称
            val processName: String? = run {
                // On API 28 and later the name comes from Application.getProcessName. If that call
                // fails or returns an empty name, the running-process list is scanned for this
                // pid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28+ 使用 Application.getProcessName()
                    try {
                        val processName: String = Application.getProcessName()
                        if (!TextUtils.isEmpty(processName)) return@run processName
                    } catch (ignore: Throwable) {
                        // 忽略调用失败
                    }
                }
                // 更低版本或失败时，遍历进程列表
                try {
                    val pid = android.os.Process.myPid()
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    for (procInfo in am.runningAppProcesses) {
                        if (procInfo != null && procInfo.pid == pid) {
                            return@run procInfo.processName
                        }
                    }
                } catch (e: Exception) {
                    // 忽略错误
                }
                null // 返回 null
            }

            // 2. 判断主进程
            var isMainProcess = false

            if (!TextUtils.isEmpty(processName)) {
                // 如果进程名称不为空，判断是否为默认进程（不包含冒号 ':'）
                isMainProcess = processName != null && processName.indexOf(':') == -1
            }

            cachedMainProcess = isMainProcess
        }

        return cachedMainProcess ?: false
    }

    init {
        cachedMainProcess = null
    }
}
