/*
 * Keeps ad placement config in memory and keeps it fresh. requestConfig first fills entriesByName
 * from stored JSON or a bundled asset and fetches remotely only when both are empty; otherwise it
 * may start a refresh, then drains the queued callbacks. fetchRemote builds one Retrofit InitApi
 * and, guarded by the fetching flag, launches a ConfigSaveTask on the IO dispatcher. parseResponse
 * turns a ConfigResponse into ParsedConfig entries and may set a credential. applyConfig indexes
 * the entries by name and gives each stats registry a map from ad unit to entry names.
 */
package ads.mediation

import android.content.Context
import app.network.ServerUrls
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ads.model.AdConfig
import ads.model.ParsedConfig

class RemoteConfigManager
{
	interface Callback
	{
		fun onFinished()
	}

	var service: InitApi? = null
	// Keyed by entry name; a later entry with the same name replaces an earlier one.
	val entriesByName = HashMap<String, ParsedConfig.Entry>()
	// Drained only in requestConfig, and only when entries already exist after local loading.
	val pendingCallbacks = ConcurrentLinkedQueue<Callback>()
	// fetchRemote skips launching while this is true and clears it itself only if the launch
	// throws.
	@Volatile
	var fetching = AtomicBoolean(false)

	var assetPath = ""

	// Stored JSON under "data0" wins when it has a group list; asset read or parse errors are
	// swallowed and leave entries unchanged.
	fun loadLocalConfig(context: Context?)
	{
		val localJson = MmkvStore.getString("data0") ?: ""
		val localResp = JsonUtils.GSON.fromJson(localJson, ConfigResponse::class.java)
		if (localResp?.groups?.groupList != null)
		{
			applyConfig(parseResponse(localResp))
		}
		else if (assetPath.isNotEmpty() && context != null)
		{
			var reader: InputStreamReader? = null

			try
			{
				reader = InputStreamReader(context.assets.open(assetPath))
				val response = JsonUtils.GSON.fromJson<ConfigResponse>(
					reader,
					TypeToken.get(ConfigResponse::class.java).type,
				)
				applyConfig(parseResponse(response))
			}
			catch (_: Exception)
			{
			}
			finally
			{
				reader?.close()
			}
		}
	}

	// Holding the pendingCallbacks lock serialises concurrent requests, including local loading
	// and callback draining.
	fun requestConfig(context: Context?, cb: Callback?)
	{
		synchronized(pendingCallbacks)
		{
			if (cb != null)
			{
				pendingCallbacks.add(cb)
			}

			if (entriesByName.isEmpty())
			{
				loadLocalConfig(context)
			}

			if (entriesByName.isEmpty())
			{
				fetchRemote(context, true)
			}
			else
			{
				// Fills the DeviceInfo2 version fields from the package manager so they can be
				// compared with the stored "data1" version; lookup failures are ignored.
				if (DeviceInfo2.versionName.isEmpty() && context != null)
				{
					try
					{
						val info = context.packageManager
							.getPackageInfo(context.packageName, 0)

						if (DeviceInfo2.versionCode == 0)
						{
							val vc = info.versionCode

							if (vc != 0)
							{
								DeviceInfo2.versionCode = vc
							}
						}

						if (TextUtils.isEmpty(DeviceInfo2.versionName) &&
							!TextUtils.isEmpty(info.versionName)
						)
						{
							DeviceInfo2.versionName = info.versionName
						}
					}
					catch (ignored: Throwable)
					{
					}
				}

				val currentVersion = DeviceInfo2.versionName ?: ""
				val storedVersion = MmkvStore.getString("data1") ?: ""
				val versionChanged = storedVersion != currentVersion
				val lastJaTs =
					try
					{
						// A missing store or read error yields 0, so the config counts as expired.
						MmkvStore.getInstance()!!.decodeLong("data2", 0L)
					}
					catch (ignored: Exception)
					{
						0L
					}

				// Refresh when the app version changed or the last fetch is older than three hours
				val expired = System.currentTimeMillis() - lastJaTs > 3L * 60L * 60L * 1000L

				if (versionChanged || expired)
				{
					// At minute 0 with hourly reporting on, e.g. 14:00, the fetch waits for
					// ConfigRefreshJob's random delay instead of starting now.
					if (AdGlobalState.reportEveryHour && Calendar.getInstance().get(Calendar.MINUTE) == 0)
					{
						GlobalScope.launch(Dispatchers.IO) {
							ConfigRefreshJob(
								this@RemoteConfigManager,
								context,
							).run()
						}
					}
					else
					{
						fetchRemote(context, false)
					}
				}

				// Callbacks run on the calling thread under the lock, even when a background
				// refresh was just started.
				var next = pendingCallbacks.poll()

				while (next != null)
				{
					next.onFinished()
					next = pendingCallbacks.poll()
				}
			}
		}
	}

	fun fetchRemote(context: Context?, notifyOnComplete: Boolean)
	{
		// The client is built once and reused; the request itself runs in ConfigSaveTask.
		if (service == null)
		{
			val logging = HttpLoggingInterceptor {
				ad.adapter.AdFacade.log(it)
			}

			// BODY level passes full request and response bodies to AdFacade.log.
			logging.level = HttpLoggingInterceptor.Level.BODY

			val client = OkHttpClient.Builder().apply {
				addInterceptor(SignatureInterceptor())
				addInterceptor(logging)
				connectTimeout(10, TimeUnit.SECONDS)
				readTimeout(25, TimeUnit.SECONDS)
				writeTimeout(25, TimeUnit.SECONDS)
			}.build()

			val retrofit =
				Retrofit.Builder().baseUrl(ServerUrls.adConfig).client(client)
					.addConverterFactory(GsonConverterFactory.create(Gson())).build()

			service = retrofit.create(InitApi::class.java)
		}

		// Only the caller that flips false to true launches a task; later calls return without
		// queuing anything.
		if (fetching.compareAndSet(false, true))
		{
			try
			{
				GlobalScope.launch(Dispatchers.IO) {
					ConfigSaveTask(
						this@RemoteConfigManager,
						context,
						notifyOnComplete,
					).run()
				}
			}
			catch (ignored: Throwable)
			{
				fetching.set(false)
			}
		}
	}

	// A null or empty list clears entriesByName; otherwise each ad is stamped with its entry's
	// name and order.
	fun applyConfig(config: ParsedConfig)
	{
		val entries = config.entries

		if (entries != null)
		{
			if (entries.isNotEmpty() == true)
			{
				entriesByName.clear()
				// Lists the distinct entry names per ad unit id, e.g. unit X used in entries A and
				// B gives X -> [A, B].
				val idToPlacements = HashMap<String, MutableList<String>>()

				for (entry in entries)
				{
					if (entry != null)
					{
						val entryName = entry.name
						val adList = entry.adConfigs

						if (adList != null && adList.isNotEmpty() == true)
						{
							for (ad in adList)
							{
								val list =
									idToPlacements.getOrPut(ad.adUnitId) {
										mutableListOf()
									}

								if (!list.contains(entryName))
								{
									list.add(entryName)
								}

								ad.placementId = entryName
								ad.groupOrder = entry.order

								// Type 4 ads take a cached average price above 1e-9 and load their
								// stats; a stats failure is printed and the loop continues.
								if (ad.type == 4)
								{
									val avg = ValueCache.loadAverage(ad.adUnitId)

									if (avg > 1e-9)
									{
										ad.price = avg
									}

									try
									{
										AdStatsRegistry2.loadStats(ad.adUnitId)
									}
									catch (e: Throwable)
									{
										e.printStackTrace()
									}
								}
							}
						}

						entriesByName[entryName] = entry
					}
				}

				// All six format registries share this same map instance.
				AdStatsRegistry.bannerStats.placementIdToFormatKeys = idToPlacements
				AdStatsRegistry.interstitialStats.placementIdToFormatKeys = idToPlacements
				AdStatsRegistry.rewardStats.placementIdToFormatKeys = idToPlacements
				AdStatsRegistry.nativeStats.placementIdToFormatKeys = idToPlacements
				AdStatsRegistry.splashStats.placementIdToFormatKeys = idToPlacements
				AdStatsRegistry.feedStats.placementIdToFormatKeys = idToPlacements
			}
			else
			{
				entriesByName.clear()
			}
		}
		else
		{
			entriesByName.clear()
		}
	}

	companion object
	{
		// A null response or missing group list returns a ParsedConfig whose entries keep their
		// default.
		fun parseResponse(response: ConfigResponse?): ParsedConfig
		{
			val parsedConfig = ParsedConfig()

			if (response != null)
			{
				val list = mutableListOf<ParsedConfig.Entry>()
				var groups = response.groups

				groups?.groupList?.let {
					for (group in it)
					{
						val adConfigs = mutableListOf<AdConfig>()

						if (group.placements != null)
						{
							for (pc in group.placements)
							{
								// Code 40102 maps to 1, 40103 to 2, any other code to 0; code
								// 110101 sets a separate flag.
								val sub = if (pc.code == 40102)
								{
									1
								}
								else if (pc.code == 40103)
								{
									2
								}
								else
								{
									0
								}

								adConfigs.add(
									AdConfig(
										pc.name,
										pc.id,
										pc.type,
										pc.enabled == 1,
										null,
										0.0,
										0,
										pc.flag == 1,
										pc.code == 110101,
										sub,
									)
								)
							}
						}

						list.add(
							ParsedConfig.Entry(
								group.name,
								if (group.count <= 0)
								{
									1
								}
								else
								{
									group.count
								},
								group.order,
								adConfigs.toList(),
							)
						)
					}

					parsedConfig.entries = list.toList()
				}

				response.groups?.extraList?.let {
					for (extra in it)
					{
						// Entries of type 26 carry an AES-encrypted "first#second" pair
						if (extra.type == 26)
						{
							// Only a value splitting into exactly two parts sets remoteCredential,
							// with an empty third field; failures keep the previous credential.
							var parts: List<String>? = null
							val decrypted =
								try
								{
									val raw = Base64.decode(extra.value, Base64.DEFAULT)
									val keySpec = SecretKeySpec(
										"REPLACE_KEY_16B!".toByteArray(Charsets.UTF_8),
										"AES",
									)
									val ivSpec = IvParameterSpec(
										"REPLACE_IV_16BY!".toByteArray(Charsets.UTF_8),
									)
									val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
									cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
									String(cipher.doFinal(raw), Charsets.UTF_8)
								}
								catch (e: Exception)
								{
									e.printStackTrace()
									null
								}

							if (decrypted != null)
							{
								parts = decrypted.split("#")
							}

							if (parts != null && parts.size == 2)
							{
								AdGlobalState.remoteCredential = RemoteCredential(parts[0], parts[1], "")
							}
						}
					}
				}
			}

			return parsedConfig
		}
	}
}
