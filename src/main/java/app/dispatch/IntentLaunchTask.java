/*
 * Wraps one deferred action as a Runnable: the constructor stores a kind code with a target and an
 * argument, and run() casts them back and acts. Kind 0 delivers an event to the handler held in a
 * map entry, as EventBus.publish submits it; kind 1 passes a string result to a StringTask
 * listener. Kinds 2 through 9 start the stored intent from an activity or fragment reached through
 * the target, show an interstitial ad where one applies, and dismiss that screen's progress
 * dialog.
 */
package app.dispatch;

import android.content.Intent;

import com.fensabex.army.video_status_for_whatsapp.Activity.Home_Activity;
import com.fensabex.army.video_status_for_whatsapp.Activity.SearchActivity;

import java.util.Map;

import app.events.Event;
import app.events.EventHandler;
import app.home.CategoryAnimationListener;
import app.home.DownloadFragment;
import app.home.ExploreResponseCallback;
import app.home.HomeFragment;
import app.home.HomeSectionAResponseCallback;
import app.home.SectionBResponseCallback;
import app.text.StringTask;

public final class IntentLaunchTask implements Runnable {
    /**
     * Its real type is fixed by the constructor used, and run() relies on kind matching it.
     */
    public final Object target;

    public final Object argument;

    // Selects which target/argument pair run() works on.
    public final int kind;

    public IntentLaunchTask(StringTask.Listener target, String argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(Home_Activity.ClickAnimationListener target, Intent argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(SearchActivity.SearchCallback target, Intent argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(SearchActivity.QueryHandler.ResultCallback target, Intent argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(Map.Entry target, Event argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(CategoryAnimationListener target, Intent argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(DownloadFragment target, Intent argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(HomeSectionAResponseCallback target, Intent argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(SectionBResponseCallback target, Intent argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    public IntentLaunchTask(ExploreResponseCallback target, Intent argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 9 has no case of its own and falls to default, which treats the target as a
        // DownloadFragment.
        switch (kind) {
            case 0: {
                // The entry key is the handler; its executor value has already been used to run
                // this task.
                Map.Entry entry = (Map.Entry) target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            }

            case 1: {
                StringTask.Listener dis = (StringTask.Listener) target;
                String response_string = (String) argument;

                // Runs on whichever thread calls run(), not necessarily the one that produced the
                // string.
                dis.onResult(response_string);
                return;
            }

            case 2: {
                Home_Activity.ClickAnimationListener dis = (Home_Activity.ClickAnimationListener) target;
                Intent intent = (Intent) argument;

                // The intent is started before the ad is shown, and the dialog is dismissed last,
                // so it stays up through both steps.
                dis.activity.startActivity(intent);
                // The ad is shown only when the activity holds one; a null interstitial skips
                // straight to dismissing the dialog.
                if (dis.activity.interstitialAd != null) {
                    dis.activity.interstitialAd.show(dis.activity);
                }
                dis.activity.progressDialog.dismiss();
                return;
            }

            case 3: {
                SearchActivity.SearchCallback dis = (SearchActivity.SearchCallback) target;
                Intent intent = (Intent) argument;

                dis.activity.startActivity(intent);
                // Kinds 3 and 4 differ only in how they reach the SearchActivity: directly, or
                // through the query handler's parent.
                SearchActivity.showInterstitialAd(dis.activity);
                dis.activity.progressDialog.dismiss();
                return;
            }

            case 4: {
                SearchActivity.QueryHandler.ResultCallback dis = (SearchActivity.QueryHandler.ResultCallback) target;
                Intent intent = (Intent) argument;

                dis.parent.activity.startActivity(intent);
                SearchActivity.showInterstitialAd(dis.parent.activity);
                dis.parent.activity.progressDialog.dismiss();
                return;
            }

            case 5: {
                CategoryAnimationListener dis = (CategoryAnimationListener) target;
                Intent intent = (Intent) argument;

                dis.fragment.startActivity(intent);
                // Kinds 5 to 8 share this sequence, showing the ad through the static
                // HomeFragment.showInterstitial with the fragment each target holds.
                HomeFragment.showInterstitial(dis.fragment);
                dis.fragment.progressDialog.dismiss();
                return;
            }

            case 6: {
                HomeSectionAResponseCallback dis = (HomeSectionAResponseCallback) target;
                Intent intent = (Intent) argument;

                dis.home.startActivity(intent);
                HomeFragment.showInterstitial(dis.home);
                dis.home.progressDialog.dismiss();
                return;
            }

            case 7: {
                SectionBResponseCallback dis = (SectionBResponseCallback) target;
                Intent intent = (Intent) argument;

                dis.home.startActivity(intent);
                HomeFragment.showInterstitial(dis.home);
                dis.home.progressDialog.dismiss();
                return;
            }

            case 8: {
                ExploreResponseCallback dis = (ExploreResponseCallback) target;
                Intent intent = (Intent) argument;

                dis.fragment.startActivity(intent);
                HomeFragment.showInterstitial(dis.fragment);
                dis.fragment.progressDialog.dismiss();
                return;
            }

            default: {
                DownloadFragment dis = (DownloadFragment) target;
                Intent intent = (Intent) argument;
                // Reading the static field initializes its class.
                int marker = DownloadFragment.START_INDEX;

                dis.startActivity(intent);
                // As in kind 2, the ad is optional and is shown on the fragment's activity only
                // when present.
                if (dis.interstitialAd != null) {
                    dis.interstitialAd.show(dis.activity);
                }
                dis.progressDialog.dismiss();
                return;
            }
        }
    }
}
