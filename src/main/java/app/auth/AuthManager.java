/*
 * Singleton entry point for a phone-number authentication flow. init stores the context, app id,
 * operator bridge and request queue, then initialize posts a signed request whose result fills
 * initBean, initState and operatorEntry. preLogin and preLoginDirect check that state, map the
 * device's operator code into operatorType and hand operatorEntry to the bridge's handler;
 * requestToken proceeds only once preLoginOk is set. The bridge reports back through the
 * AuthEventListener methods, which update preLoginOk and initState and, for tokens, exchange the
 * operator token through TokenService and then post a signed mobile verification request. Calls
 * must follow the order init, then a pre-login, then requestToken.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import listener.AuthEventListener;
import listener.InitListener;
import listener.LoginListener;
import listener.PreLoginListener;
import listener.ResultCallback;
import listener.TokenCallback;
import listener.TokenListener;

import sdk.AuthSession;
import sdk.DebugConfig;
import sdk.HttpQueue;
import sdk.InitCallback;
import sdk.InitErrorHandler;
import telrivio.InitResponseHandler;
import sdk.InitResult;
import sdk.JsonPostRequest;
import sdk.OperatorBridge;
import sdk.RequestFactory;
import sdk.RequestRetryPolicy;
import sdk.Settings;
import sdk.TokenRequestHandler;
import sdk.TokenResultHandler;
import sdk.TokenService;
import sdk.VerifyErrorHandler;
import sdk.VerifyHelper;
import sdk.VerifyResponseHandler;
import sdk.VerifyResultHandler;
import sdk.VolleyRequest;

import util.ErrorCodes;
import util.LaunchTracker;
import util.PackageUtils;
import util.SdkEnvironment;
import util.SignUtils;
import util.TimeUtils;

import java.lang.ref.SoftReference;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主管理类
 */
public class AuthManager implements AuthEventListener {
	public HttpQueue requestQueue;
	public Context context;

	// 初始化状态
	public int initState = -2;
	// / 初始化返回的错误内容
	public String initError;
	// / appid
	public String appId;
	// / 初始化返回的所有运营商参数列表
	public InitResult initBean;
	// / 预登录成功的运营商参数
	public InitResult.AppInfo operatorEntry;
	// 当前手机的运营商信息
	public String operatorType;
	// 手机号
	public String phone;
	// / 预登录监听器
	public PreLoginListener preLoginListener;
	// / 登录监听器
	public LoginListener loginListener;
	// / 授权监听器
	public AuthListener authListener;
	// / token监听器
	public TokenListener tokenListener;
	// / 判断预登录是否成功，初始化为NO
	public boolean preLoginOk = false;
	/// 最后一次预登录时间
	public long lastPreLoginTime = 0;
	/// 最后一次登录时间
	public long lastLoginTime = 0;
	/// 是否初始化过程当中
	public volatile boolean initInProgress = false;

	/**
	 * Lazily created singleton; volatile so that the double-checked lock in getInstance publishes
	 * a fully constructed object to other threads.
	 */
	public static volatile AuthManager instance;

	/**
	 * Created in init, and every pre-login, login, token and app-id call reaches the operator SDK
	 * through its handler, so init must run before any of them.
	 */
	public OperatorBridge sdkBridge;

	/**
	 * Double-checked locking: the outer check skips the lock once the instance exists, and the
	 * inner check stops two threads that both saw null from each creating one.
	 */
	public static AuthManager getInstance() {
		if (instance == null) {
			synchronized (AuthManager.class) {
				if (instance == null) {
					instance = new AuthManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Falls back to a queue built from the application context when init has not set requestQueue;
	 * that fallback queue is not kept in the field, and context must already be set.
	 */
	public HttpQueue getRequestQueue() {
		return requestQueue == null ? RequestFactory.createQueue(context.getApplicationContext()) : requestQueue;
	}

	/**
	 * 静默初始化，不关心回调结果
	 */
	public final void initSilently() {
		// Passes a listener that ignores both outcomes, but the result still lands in initBean,
		// initState and initError for the later checks.
		initialize(new InitListener() {
			@Override
			public void onInitSuccess() {
				// 不需要做别的回调事宜
			}

			@Override
			public void onInitFailure(String msg) {
				// 不需要做别的回调事宜
			}
		});
	}

	/**
	 * 初始化，从服务器获取最新的运营商参数
	 *
	 * @param callback 初始化回调
	 */
	public final void initialize(InitListener callback) {
		// Guards against overlapping requests: a call made while one is in flight returns without
		// ever calling its listener, and only resultCallback clears the flag again.
		if (initInProgress) {
			return;
		}
		initInProgress = true;

		final InitCallback initHelper = new InitCallback(context);
		final ResultCallback resultCallback = new ResultCallback() {
			@Override
			public void onSuccess(InitResult result) {
				// 初始化成功
				initBean = result;
				initState = 0;
				initInProgress = false;
				// The last entry with type 2 becomes operatorEntry, and operatorEntry keeps its
				// earlier value if no entry has that type; a null list is reported as an init
				// failure instead.
				if (initBean.appInfos != null) {
					for (InitResult.AppInfo info : (List<InitResult.AppInfo>) initBean.appInfos) {
						if (info.type == 2) {
							operatorEntry = info;
						}
					}
					callback.onInitSuccess();
				} else {
					initState = -1;
					callback.onInitFailure("平台初始化失败，initbean为空");
					String msg1 = "平台初始化失败，initbean为空";
					Log.e("TelriVio", msg1);
				}
			}

			@Override
			public void onFailure(String msg) {
				// 初始化错误
				initState = -1;
				initError = msg;
				initInProgress = false;
				callback.onInitFailure(msg);
				Log.e("TelriVio", "initFailure(String msg)" + msg);
			}
		};
		// random2 joins two values of 10000 + nextInt(89999), each from 10000 to 99998, so 12345
		// and 67890 give the ten-digit string 1234567890; it goes only into the URL query.
		Random random = new Random();
		int value = 10000 + random.nextInt(89999);
		int value2 = 10000 + random.nextInt(89999);
		String random2 = String.valueOf(value) + String.valueOf(value2);
		String appId = this.appId;
		String timestamp = TimeUtils.timestamp();
		// This local reuses the name context for the signing certificate's MD5 hex and hides the
		// field; if the digest lookup throws, it stays empty and the request goes ahead with an
		// empty signature part.
		String context = "";
		try {
			context = PackageUtils.getSignatureMd5(initHelper.context);
			// Failing through resultCallback also clears initInProgress and records initError.
			if (context == null) {
				resultCallback.onFailure(ErrorCodes.format(50021, "context为空，初始化失败"));
				return;
			}
		} catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// 包名|签名，签名每两位以冒号分隔
		String pkg = PackageUtils.getPackageName(initHelper.context);
		// Splits the upper-cased digest into colon-separated pairs: a colon follows every odd
		// index except the last, so "ab12cd" becomes "AB:12:CD".
		char[] md5s = context.toUpperCase().toCharArray();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < md5s.length; i++) {
			if (i != md5s.length - 1) {
				if ((i & 0x1) != 0) {
					sb.append(md5s[i]);
					sb.append(":");
				} else {
					sb.append(md5s[i]);
				}
			} else {
				sb.append(md5s[i]);
			}
		}
		StringBuilder expandbuilder = new StringBuilder();
		expandbuilder.append(pkg).append("|").append(sb);
		// The TreeMap keeps its keys sorted, so SignUtils.sign always sees the four parameters in
		// the same alphabetical order; the JSON body repeats them along with the resulting sign.
		TreeMap<String, String> paramMap = new TreeMap<>();
		paramMap.put("appId", appId);
		paramMap.put("expandparam", expandbuilder.toString());
		paramMap.put("systemType", "2");
		paramMap.put("timeStamp", timestamp);
		// Signed with appId as the key argument, whereas the verification request in
		// onTokenReceived signs with operatorEntry.appSecret.
		String sign = SignUtils.sign(paramMap, appId, "utf-8");
		// 开始请求拉取运营商接口啦
		String url = "https://nvs.im.tencent.cn/v5/rapidauth/initialize?sdkappid=" + appId + "&random=" + random2;
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("appId", appId);
			jsonObject.put("systemType", 2);
			jsonObject.put("timeStamp", timestamp);
			jsonObject.put("expandparam", expandbuilder.toString());
			jsonObject.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Both the response handler and the error handler funnel into resultCallback, which is the
		// only place the manager's init state is updated.
		VolleyRequest request = new JsonPostRequest(url, jsonObject,
				new InitResponseHandler(initHelper, resultCallback),
				new InitErrorHandler(initHelper, resultCallback));
		request.retryPolicy = new RequestRetryPolicy(15000, 0, 1.0F);
		getInstance().getRequestQueue().enqueue(request);
	}

	/**
	 * 预登录
	 *
	 * @param context       方法被调用的上下文。
	 * @param phoneNumber   手机号。
	 * @param loginListener 登录回调，授权成功的返回参数和错误返回。
	 */
	public void preLogin(Context context, String phoneNumber, LoginListener loginListener) {
		// 防止多次登录
		long currentLoginTime = System.currentTimeMillis();
		// Throttle: a call within 1500 ms of the last accepted one returns silently, without
		// calling any listener, and only accepted calls move lastLoginTime; with calls at 0, 1000
		// and 1600 ms, the second is dropped and the third passes.
		long interval = currentLoginTime - lastLoginTime;
		if (interval < 1500) {
			return;
		}
		lastLoginTime = currentLoginTime;

		// Listener and phone are stored before any check, so later callbacks use the latest ones;
		// phone is the mobile value sent in the verification request.
		this.loginListener = loginListener;
		this.phone = phoneNumber;
		// 初始化未完成时重新发起初始化
		if (initState == -2) {
			initSilently();
			this.loginListener.onLoginFailure(ErrorCodes.format(50001, "预登录，初始化未完成，请稍候"));
			return;
		}
		if (initState == -1) {
			initSilently();
			this.loginListener.onLoginFailure(this.initError);
			return;
		}
		if (this.initBean == null) {
			initSilently();
			this.loginListener.onLoginFailure(ErrorCodes.format(50002, "初始化运营商参数为空"));
			return;
		}
		if (this.initBean.appInfos == null) {
			initSilently();
			this.loginListener.onLoginFailure(ErrorCodes.format(50003, "初始化返回的参数为空"));
			return;
		}
		if (this.initBean.appInfos.size() == 0) {
			initSilently();
			this.loginListener.onLoginFailure(ErrorCodes.format(50003, "初始化返回的参数为空"));
			return;
		}

		// Converts the reported operator code into this class's codes (1 becomes 2, 2 becomes 3, 3
		// becomes 1); any other value leaves the previous operatorType in place.
		JSONObject jsonobject = Settings.getInstance(context).getNetworkInfo(context);
		String operator = jsonobject.optString("operatorType");
		String netType = jsonobject.optString("networkType");
		if (operator.equals("1")) {
			this.operatorType = "2";
		} else if (operator.equals("2")) {
			this.operatorType = "3";
		} else if (operator.equals("3")) {
			this.operatorType = "1";
		}
		if (netType.equals("0")) {
			this.loginListener.onLoginFailure(ErrorCodes.format(81020, "不能识别运营商，移动网络未开启"));
			return;
		}
		// initState is overwritten here: 0 for operator code 0, otherwise 2, so the test below
		// reduces to any operator code other than 0, including unmapped ones.
		if (operator.equals("0")) {
			this.initState = 0;
		} else {
			this.initState = 2;
		}
		if (this.initState != 0 && this.initState == 2) {
			if (operatorEntry == null) {
				this.loginListener.onLoginFailure(ErrorCodes.format(50001, "预登录，初始化未完成，请稍候"));
				return;
			}
			sdkBridge.handler.login(context, this.operatorEntry);
		} else { // 错误
			this.loginListener.onLoginFailure(ErrorCodes.format(81020, "不能识别运营商，移动网络未开启"));
		}
	}

	/**
	 * 重置
	 */
	public void reset() {
		// Releases the session's Settings and drops its callback and listener, then clears this
		// manager's token and auth listeners; loginListener and preLoginListener are kept.
		AuthSession tool = AuthSession.getInstance();
		Settings settings = tool.settings;
		if (settings != null) {
			/// 保证资源得到释放
			settings.release();
			tool.settings.callback = null;
		}
		tool.listener = null;
		tokenListener = null;
		authListener = null;
	}

	/**
	 * @param activity           方法被调用的activity。
	 * @param authListener       授权回调，授权页回调和页面操作回调。
	 * @param verifyAccesstokens token回调。
	 */
	public void requestToken(Activity activity, AuthListener authListener, TokenListener verifyAccesstokens) {
		// The SoftReference is dereferenced at once, so the field holds an ordinary strong
		// reference to authListener.
		this.authListener = new SoftReference<>(authListener).get();
		long currentLoginTime = System.currentTimeMillis();
		LaunchTracker.record(activity, currentLoginTime);
		this.tokenListener = verifyAccesstokens;
		// Proceeds only after onPreLoginDone or onTokenJsonReceived has set preLoginOk; otherwise
		// it fails straight away through the token listener passed in.
		if (this.preLoginOk) {
			sdkBridge.handler.requestToken(activity, operatorEntry, this.authListener);
		} else {
			verifyAccesstokens.onTokenFailureResult(ErrorCodes.format(60002, "未预登录，请先预登录"));
		}
	}

	/**
	 * 直接预登录
	 *
	 * @param activity              activity
	 * @param preLoginListener 预授权监听器
	 */
	public void preLoginDirect(Activity activity, PreLoginListener preLoginListener) {
		// The listener is stored first, so a throttled call, unlike in preLogin, is reported to it
		// with 500012 rather than dropped.
		this.preLoginListener = preLoginListener;
		long currentPreLoginTime = System.currentTimeMillis();
		long timeInterval = currentPreLoginTime - this.lastPreLoginTime;
		if (timeInterval < 1500) {
			this.preLoginListener.onPreLoginFailure(ErrorCodes.format(500012, "预登陆频繁，请稍后再试"));
			return;
		}
		this.lastPreLoginTime = currentPreLoginTime;
		if (this.initState == -2) {
			initSilently();
			this.preLoginListener.onPreLoginFailure(ErrorCodes.format(50001, "预登录，初始化未完成，请稍候"));
			return;
		}
		if (this.initState == -1) {
			initSilently();
			this.preLoginListener.onPreLoginFailure(this.initError);
			return;
		}

		if (this.initBean == null) {
			initSilently();
			this.preLoginListener.onPreLoginFailure(ErrorCodes.format(50002, "初始化运营商参数为空"));
			return;
		}
		if (initBean.appInfos == null || initBean.appInfos.size() == 0) {
			initSilently();
			this.preLoginListener.onPreLoginFailure(ErrorCodes.format(50003, "初始化返回的参数为空"));
			return;
		}
		JSONObject json = Settings.getInstance(activity).getNetworkInfo(activity);
		String type = json.optString("operatortype");
		String netType = json.optString("networktype");
		if (type.equals("1")) {
			operatorType = "2";
		} else if (type.equals("2")) {
			operatorType = "3";
		} else if (type.equals("3")) {
			operatorType = "1";
		}
		// Operator code 0 or network type 0 ends here, so only a non-zero operator code on an
		// active network reaches the bridge.
		if ("0".equals(type) || netType.equals("0")) {
			preLoginListener.onPreLoginFailure(ErrorCodes.format(81010, "预登录失败，不能识别运营商，移动网络未开启"));
			return;
		}
		this.sdkBridge.handler.preLogin(activity, this.operatorEntry);
	}

	/**
	 * 设置调试模式
	 *
	 * @param enabled true:打开debug  false:关闭debug
	 */
	public void setDebugEnabled(Boolean enabled) {
		DebugConfig.enabled = enabled;
	}

	/**
	 * 当前应用的App id
	 */
	public void setAppData(String appId) {
		// Only forwards to the bridge; this.appId, which initialize and the token calls use, is
		// left unchanged.
		this.sdkBridge.handler.setAppId(appId);
	}

	/**
	 * 设置超时
	 *
	 * @param timeout 参数为 超时ms
	 */
	public void setNetworkTimeout(Integer timeout) {
		// Needs the context set by init; the value is stored on Settings.getInstance(context).
		Settings.getInstance(context).timeout = timeout;
	}

	/**
	 * 初始化
	 */
	public void init(Context context, String appid, InitListener initCallback) {
		// Order matters: context, appId, the bridge and the queue must exist before initialize,
		// which reads appId, signs using context and enqueues on requestQueue.
		this.context = context;
		this.appId = appid;
		this.sdkBridge = new OperatorBridge(this);
		requestQueue = RequestFactory.createQueue(this.context);
		initialize(initCallback);
		SdkEnvironment.init(context);
	}

	////////////////////////////////////////////////////////// 以下回调处理

	/**
	 * 预登录回调错误
	 */
	@Override
	public void onPreLoginFailed(String errorMsg, int errorCode) {
		// Clearing preLoginOk makes requestToken refuse calls until a later pre-login succeeds.
		this.preLoginOk = false;
		this.preLoginListener.onPreLoginFailure(errorMsg);
	}

	/**
	 * 登录回调错误
	 */
	@Override
	public void onLoginFailed(String errorMsg, int errorCode) {
		this.loginListener.onLoginFailure(errorMsg);
	}

	/**
	 * 授权回调错误
	 */
	@Override
	public void onTokenFailed(String errorMsg, int errorCode) {
		// Without a token listener the failure is dropped; reset runs only when the auth listener
		// asks for release, and it also nulls tokenListener.
		if (this.tokenListener != null) {
			this.tokenListener.onTokenFailureResult(errorMsg);
			if (authListener != null && authListener.shouldRelease()) {
				reset();// 重置
			}

		}
	}

	/**
	 * 预登录回调成功
	 */
	@Override
	public void onPreLoginDone(String result, int errorCode) {
		// Stores the callback's code in initState, replacing the value the pre-login checks
		// compare against -2 and -1.
		this.initState = errorCode;
		this.preLoginOk = true;
		this.preLoginListener.onPreLoginSuccess();
	}

	/**
	 * 授权回调，
	 */
	@Override
	public void onTokenReceived(String s, int errorCode) {
		final String appId = this.appId;
		String token = null;
		// Only code 2 wraps s as the single-quoted string {'token':'...'}; for any other code the
		// exchange is sent a null token.
		if (2 == errorCode) {
			token = "{'token':'" + s + "'}";
		}
		String operat = SignUtils.buildParam(appId, this.operatorType);
		exchangeToken(appId, token, operat, new TokenCallback() {
			@Override
			public void onFailure(String msg) {
				// Exchange failures go to loginListener, which preLogin must have set beforehand.
				loginListener.onLoginFailure(msg);
			}

			@Override
			public void onSuccess(String token, String accesstoken) {
				// Builds the verification request from the exchanged token passed to onSuccess,
				// which hides the outer token, together with the phone stored by preLogin.
				VerifyHelper tokenHelper = new VerifyHelper(context);
				String appid = AuthManager.this.appId;
				String mobile = phone;
				VerifyResultHandler callback = new VerifyResultHandler(AuthManager.this);
				String timeStamp = TimeUtils.timestamp();

				// Same sorted-map signing as initialize, but keyed with the chosen operator
				// entry's appSecret; the JSON body carries the same four fields plus sign.
				TreeMap<String, String> paramMap = new TreeMap<>();
				paramMap.put("appId", appid);
				paramMap.put("mobile", mobile);
				paramMap.put("timeStamp", timeStamp);
				paramMap.put("token", token);
				String appSecret = AuthManager.this.operatorEntry.appSecret;
				String sortedWithoutSign = SignUtils.sign(paramMap, appSecret, "utf-8");
				JSONObject jsonObject2 = new JSONObject();
				try {
					jsonObject2.put("appId", appid);
					jsonObject2.put("timeStamp", timeStamp);
					jsonObject2.put("token", token);
					jsonObject2.put("mobile", mobile);
					jsonObject2.put("sign", sortedWithoutSign);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String url = "https://oauth.baina.com/richinfo_oauth_interface/sdkInterface/v2/verifyMobile";
				VolleyRequest request = new JsonPostRequest(url, jsonObject2,
						new VerifyResponseHandler(tokenHelper, callback),
						new VerifyErrorHandler(tokenHelper, callback));
				request.retryPolicy = new RequestRetryPolicy(20 * 1000,
						1, 1.0F);
				// The verification response reaches VerifyResultHandler, which was built with this
				// manager.
				AuthManager.getInstance().getRequestQueue().enqueue(request);
			}
		});
	}

	/**
	 * 授权回调，结果为包含token的json
	 */
	@Override
	public void onTokenJsonReceived(String result, int errorCode) {
		// preLoginOk is set before the code is checked, so token requests become allowed even when
		// the code is not 2 and nothing is sent.
		this.preLoginOk = true;
		if (2 == errorCode) {
			try {
				// A result that fails to parse is only printed by the catch, so no callback fires.
				String token = "{'token':'" + new JSONObject(result).optString("token") + "'}";
				String appId = this.appId;
				String operat = SignUtils.buildParam(appId, this.operatorType);
				// Unlike onTokenReceived, the exchange result goes to TokenResultHandler, with no
				// verification request.
				new TokenService().request(appId, token, operat, this.operatorType, new TokenResultHandler(this));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * rapidauth请求
	 */
	public final void exchangeToken(String appId, String token, String operat, TokenCallback client) {
		// Thin wrapper over TokenService that adds the current operatorType and wraps client in
		// TokenRequestHandler.
		TokenService netService = new TokenService();
		String acceptToken = operat;
		netService.request(appId, token, acceptToken, operatorType, new TokenRequestHandler(this, client));
	}

	/**
	 * 恢复默认
	 */
	public void resetOperatorInfo(Context context) {
		Settings.getInstance(context).reset();
	}

	/**
	 * 查询网络类型
	 */
	public String getNetworkType(Context context) {
		// Fetches fresh network info from Settings on each call and returns its networkType
		// string.
		JSONObject jsonobject = Settings.getInstance(context).getNetworkInfo(context);
		String operatortype = jsonobject.optString("operatorType");
		String networkType = jsonobject.optString("networkType");
		return networkType;
	}

	/**
	 * 查询运营商类型
	 */
	public String getOperatorType(Context context) {
		// Reads the lower-case key operatortype, as preLoginDirect does.
		JSONObject jsonobject = Settings.getInstance(context).getNetworkInfo(context);
		String operatortype = jsonobject.optString("operatortype");
		String networkType = jsonobject.optString("networktype");
		return operatortype;
	}
}
