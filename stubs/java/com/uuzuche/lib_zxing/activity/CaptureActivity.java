// Stand-in for the ZXing scanner screen (com.uuzuche.lib_zxing.activity.CaptureActivity). There is no
// camera here: the scanned text is typed into a field.
// It finishes with RESULT_OK and the extras the callers read: CodeUtils.RESULT_TYPE (RESULT_SUCCESS,
// or RESULT_FAILED for empty text) and CodeUtils.RESULT_STRING.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(input.getText().toString());
            }
        });
        layout.addView(input);
        layout.addView(done);
        setContentView(layout);
    }

    private void answer(String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE,
                TextUtils.isEmpty(text) ? CodeUtils.RESULT_FAILED : CodeUtils.RESULT_SUCCESS);
        bundle.putString(CodeUtils.RESULT_STRING, text);
        Intent data = new Intent();
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
