package com.welnonia.fisher.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.welnonia.fisher.account.Steps;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start in its host here, Robolectric: the README's start command runs this class.
 * Robolectric creates the manifest's Application, the MAIN/LAUNCHER activity is launched as a phone
 * would, each activity it starts is launched in turn, and the screen that shows is printed with
 * its visible texts. Not a test (its name matches no surefire pattern): it runs only when named.
 */
public class StartProgram {

    static final String LAUNCHER = "com.welnonia.fisher.ui.activity.LauncherActivity";

    @Test
    public void start() throws Exception {
        servers.Servers.startAll();
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        if (!result.wasSuccessful()) throw new AssertionError("the program did not start");
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void launch() throws Exception {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // A phone creates the manifest's content providers when the process starts; Robolectric does not.
            android.content.pm.ProviderInfo[] providers = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends android.content.ContentProvider> type =
                        (Class<? extends android.content.ContentProvider>) Class.forName(provider.name);
                Robolectric.buildContentProvider(type).create(provider);
            }
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
            main.setClassName(context, found.isEmpty() ? LAUNCHER : found.get(0).activityInfo.name);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity activity = Steps.INSTANCE.launch(main);
            Device.networkUp(true);
            Steps.INSTANCE.settle(30);
            for (int i = 0; i < 10; i++) {
                Steps.INSTANCE.settle(30);
                Intent next = Steps.INSTANCE.nextStarted();
                if (next == null || next.getComponent() == null) break;
                System.out.println("Launching " + next.getComponent().getClassName());
                activity = Steps.INSTANCE.launch(next);
            }
            System.out.println("Showing: " + activity.getClass().getName());
            for (String text : Steps.INSTANCE.texts(activity)) System.out.println("  " + text);
        }
    }
}
