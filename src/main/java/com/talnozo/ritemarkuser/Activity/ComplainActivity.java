/*
 * Submits a complaint along with files. onCreate binds the views and wires the back icon to finish
 * and the submit button to uploadFile. uploadFile calls bindImageView for each of the three
 * picture views, builds one multipart part per file path, and sends the parts through
 * HttpMethods.uploadFile with a BaseObserver. bindImageView is also what the picture views call
 * when tapped, through the binding class.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.HttpDataResponse;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComplainActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.pic0)
    ImageView imageView0;
    @BindView(R.id.pic1)
    ImageView imageView1;
    @BindView(R.id.pic2)
    ImageView imageView2;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.submit_btn)
    Button btnSumbit;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_upload);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFile();

            }
        });
        mCommonTvCenter.setText("我要投诉");

    }


    /**
     * Picks a short toast by the view's id; an id other than the three pictures shows nothing.
     */
    public void bindImageView(ImageView iamgeView){
        switch (iamgeView.getId()){
            case R.id.pic0:
                Toast.makeText(this,"点击pic0!",Toast.LENGTH_SHORT).show();
                break;
            case R.id.pic1:
                Toast.makeText(this,"点击pic1!",Toast.LENGTH_SHORT).show();
                break;
            case R.id.pic2:
                Toast.makeText(this,"点击pic2!",Toast.LENGTH_SHORT).show();
                break;
        }

    }

    public void uploadFile(){
        // Calling it for each picture view shows the three toasts in order pic0, pic1, pic2 before
        // any request is built.
        bindImageView(imageView0);
        bindImageView(imageView1);
        bindImageView(imageView2);
        // Both paths point at files in the root of external storage.
        String path = Environment.getExternalStorageDirectory() + File.separator + "test.png";
        String path2 =Environment.getExternalStorageDirectory() + File.separator + "test.jpg";
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(path);
        pathList.add(path2);
        Map<String, RequestBody> params = new HashMap<>();
        // With the two paths the loop makes keys starting file0 and file1, each followed by the
        // file name text, so the test.png key ends in filename="test.png.
        if(pathList.size()>0){
            for (int i=0;i<pathList.size();i++){
                // The media type follows the name: a .jpg ending gives image/jpeg, and anything
                // else gives image/png.
                File file = new File(pathList.get(i));
                // the part name also carries the filename for the multipart header
                params.put("file"+i+ "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse(file.getName().endsWith(".jpg") ? "image/jpeg" : "image/png"), file));
            }

        }
        // Built with this Activity, true and a submitting message; the reply type is an
        // HttpDataResponse wrapping a list of strings.
        BaseObserver<HttpDataResponse<List<String>>>  uploadObservers = new BaseObserver<HttpDataResponse<List<String>>>(this,true,"提交中。。。") {
            @Override
            public void onSuccess(HttpDataResponse<List<String>>  response, Context context) {
            }
        };
        // Sends a fixed user name together with the map of file parts.
        HttpMethods.getInstence().uploadFile(uploadObservers,"demouser",params);


    }

}
