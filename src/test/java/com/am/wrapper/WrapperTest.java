/*
 * Launches MainActivity under Robolectric and checks what the Wrapper does, mostly through log
 * lines that ShadowLog captures. It covers the logged ids and ad config, banner placement, and the
 * lifecycle calls that reach AMMobSDK and the second layer. It also covers show requests, scene
 * events and interstitial results passing through Event's listener sets.
 */
package com.am.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.am.events.Event;
import com.am.events.InterstitialListener;
import com.am.events.ShowInterstitialListener;
import com.am.events.UnityAppListener;
import com.seldeno.FishSeaHuntDeepOcean.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
	@Before
	public void startAnew() throws Exception {
		// The Wrapper singleton, its flags and Event's listeners outlive a test.
		for (Field field : Wrapper.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				// Booleans return to false and other static fields to null, so a launch sees
				// nothing stored by an earlier one.
				field.set(null, field.getType() == boolean.class ? false : null);
			}
		}
		// Event returns its live sets, so this drops listeners from earlier launches that would
		// also answer loaded() and failed().
		Event.getInterstitialListeners().clear();
		Event.getShowInterstitialListeners().clear();
		Event.getUnityAppListeners().clear();
	}

	static ActivityController<MainActivity> launch() {
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	static long shown() {
		// AMMobSDK logs this exact message once per showInterstitial() call, so this counts show
		// calls.
		return log("AMMobSDK").stream().filter("showInterstitial"::equals).count();
	}

	static ShowInterstitialListener game() {
		// The set is emptied before each test, so this is a listener registered during launch.
		return Event.getShowInterstitialListeners().iterator().next();
	}

	static void loaded() {
		Event.getInterstitialListeners().forEach(InterstitialListener::onInterstitialLoaded);
	}

	static void failed() {
		Event.getInterstitialListeners().forEach(InterstitialListener::onInterstitialFailed);
	}

	@Test
	public void startLogsInnerIdAndAdSdkConfig() {
		launch();
		// The config line must match the asset text exactly, trailing newline included.
		assertTrue(log("AMLOG-wrapperxx").containsAll(List.of("innerId = fish_sea_hunt",
				"ad_sdk_config.txt content = {\"bannerId\": \"b1\", \"interstitialId\": \"i1\"}\n")));
	}

	@Test
	public void bannerIsPlacedPerAmProjectAndShown() {
		ViewGroup content = launch().get().findViewById(android.R.id.content);
		ViewGroup adViewGroup = (ViewGroup) content.getChildAt(0);
		// MainActivity sets no layout, so the container from addContentView is the content view's
		// first child.
		assertEquals(Gravity.RIGHT | Gravity.TOP, ((FrameLayout.LayoutParams) adViewGroup.getLayoutParams()).gravity);
		// AMMobSDK.onCreate adds the banner GONE, so VISIBLE shows amMBannerStart ran.
		assertEquals(View.VISIBLE, adViewGroup.getChildAt(0).getVisibility());
	}

	@Test
	public void lifecycleReachesAdSdkAndSecondLayer() {
		ActivityController<MainActivity> controller = launch();
		Configuration config = new Configuration(controller.get().getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Robolectric calls onConfigurationChanged only when the Activity declares it handles the
		// change; otherwise it recreates the Activity.
		controller.configurationChange(config);
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// AMMobSDK has no configuration hook, so only the second layer logs
		// onConfigurationChanged.
		assertEquals(List.of("onCreate", "amMBannerStart", "onStart", "onResume", "onBackPressed", "onPause", "onStop",
				"onDestroy"), log("AMMobSDK"));
		assertEquals(List.of("onCreate", "onStart", "onResume", "onConfigurationChanged", "onBackPressed", "onPause",
				"onStop", "onDestroy"), log("AMLOG-wrapperii"));
	}

	@Test
	public void showRequestsShowInterstitial() {
		launch();
		for (ShowInterstitialListener listener : Event.getShowInterstitialListeners()) {
			listener.onShowInterstitial();
			listener.onShowMandatoryInterstitial();
			listener.onShowInterstitialOnExit();
		}
		// 3 holds only while exactly one show listener is registered.
		assertEquals(3, shown());
	}

	@Test
	public void sceneEventsButResumeShowInterstitial() {
		launch();
		for (UnityAppListener listener : Event.getUnityAppListeners()) {
			listener.onResumeScene();
			// onResumeScene shows nothing; the other three scene events show one each.
			assertEquals(0, shown());
			listener.onNewScene();
			listener.onPauseScene();
			listener.onApplicationInactive();
		}
		assertEquals(3, shown());
	}

	@Test
	public void loadedInterstitialReachesRegisteredGameObjectOnce() {
		launch();
		game().onSetInterstitialListener("Fish");
		loaded();
		loaded();
		// The second load adds no line; the trailing space is UnityPlayer's separator before an
		// empty message.
		assertEquals(List.of("Fish onInterstitialLoaded "), log("Unity"));
	}

	@Test
	public void removalStopsLoadedMessageAndRegistrationReplaysIt() {
		launch();
		game().onSetInterstitialListener("Fish");
		game().onRemoveInterstitialListener();
		loaded();
		assertEquals(List.of(), log("Unity"));
		game().onSetInterstitialListener("Fish");
		loaded();
		assertEquals(List.of("Fish onInterstitialLoaded "), log("Unity"));
	}

	@Test
	public void failureReachesDefaultGameObjectOnlyAfterRegistration() {
		launch();
		failed();
		assertEquals(List.of(), log("Unity"));
		game().onSetInterstitialListener();
		failed();
		// A registration without a name uses AMMobInterstitialGameObject as the receiving game
		// object.
		assertEquals(List.of("AMMobInterstitialGameObject onInterstitialFailed "), log("Unity"));
	}
}
