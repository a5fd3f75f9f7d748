// Stand-in for the ad SDK's test-mode screen: shows the ad unit log it is started with.
package io.weldero.mobile.testmode;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TestModeActivity extends Activity {
    public static int impressions;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impressions++;
        TextView log = new TextView(this);
        log.setText(getIntent().getStringExtra("TEST_MODE_LOG"));
        setContentView(log);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE_TEST_MODE"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
