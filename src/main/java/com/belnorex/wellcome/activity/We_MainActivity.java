/*
 * Hosts the home screen, a frame that shows one of three fragments chosen from a bottom bar.
 * initData fills the fragment list and shows index 0. Bar selections go through a listener that
 * first requires user info: without it the user is sent to the edit-user route, and with it
 * changeFragment swaps in the fragment at that position. initView may raise an upgrade dialog from
 * the saved config. onResume clears a cache folder when its flag is set, and onBackPressed needs
 * two presses within two seconds to exit.
 */
package com.belnorex.wellcome.activity;

import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.belnorex.wellcome.R;
import com.belnorex.wellcome.base.We_BaseActivity;
import com.belnorex.wellcome.base.We_BaseApplication;
import com.belnorex.wellcome.base.We_BaseFragment;
import com.belnorex.wellcome.dialog.BeanDlg;
import com.belnorex.wellcome.fragment.MatchFragment;
import com.belnorex.wellcome.fragment.MessageFragment;
import com.belnorex.wellcome.fragment.MyFragment;
import com.belnorex.wellcome.util.ConfigUtil;
import com.belnorex.wellcome.util.DeleteDir;
import com.belnorex.wellcome.util.DownloadApk;
import com.belnorex.wellcome.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class We_MainActivity extends We_BaseActivity implements BottomBarLayout.OnItemSelectedListener {
    /**
     * Fragment instances indexed by bottom-bar position (0 MatchFragment, 1 MessageFragment, 2
     * MyFragment); the same objects are reused on every switch.
     */
    private List<We_BaseFragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.main_fl)
    FrameLayout mainFl;
    @BindView(R.id.bbl)
    BottomBarLayout bbl;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * only ever shows the toast.
     */
    private long firstTime;
    /**
     * Gates the cache cleanup in onResume, which resets it to false each time it runs.
     */
    private boolean canDelete = false;
    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        // The upgrade dialog is shown only when the saved config's back state is 1.
        if (ConfigUtil.config().getBackState() == 1) {
            LoadDialog();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mFragmentList.add(new MatchFragment());
        mFragmentList.add(new MessageFragment());
        mFragmentList.add(new MyFragment());
        // Shows the first fragment at start; later switches come from the bar listener.
        changeFragment(0);
        //设置是否开启平滑滚动效果
        bbl.setSmoothScroll(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        //设置监听切换
        bbl.setOnItemSelectedListener(this);
        // Guard before switching: with no user info the user gets a toast and is routed to the
        // edit-user screen, and the shown fragment stays as it was.
        bbl.setOnItemSelectedListener((item, previousPosition, currentPosition) -> {
            if (We_BaseApplication.getUserInfo() == null) {
                Toast.makeText(mContext, R.string.qingxianwanshanziliao, Toast.LENGTH_SHORT).show();
                aRouter.build("/belnorex/We_edit_user").navigation();
                return;
            }
            changeFragment(currentPosition);
        });
    }

    /**
     * 升级提示
     */
    private void LoadDialog() {
        // The third argument is true only when forceState is 0; confirming the dialog starts
        // DownloadApk with the config's face value.
        BeanDlg dialog = new BeanDlg(this, ConfigUtil.config().getBackFace(), ConfigUtil.config().getForceState() == 0, new BeanDlg.OnClickListener() {
            @Override
            public void onClick() {
                new DownloadApk(ConfigUtil.config().getFace(), mContext).start();
            }
        });
        dialog.builder().show();
    }

    /**
     * 清理缓存目录
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Deletes cacheDir/myCache; any exception is only printed, so resume carries on.
        if (canDelete) {
            try {
                DeleteDir deleteDir = new DeleteDir();
                String path = getBaseContext().getCacheDir() + "/myCache";
                deleteDir.deleteDirectory(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        canDelete = false;
    }

    /**
     * 退出APP
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms with firstTime 0 gives 10000 > 2000, so the toast shows and
        // firstTime becomes 10000; a press at 11500 gives 1500 and ends the process through
        // System.exit.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, R.string.zaianyicituichuchengxu, Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            System.exit(0);
        }
    }

    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        LogUtil.e("MainActivity    position: " + currentPosition);
        LogUtil.e("MainActivity    previousPosition: " + previousPosition);
        changeFragment(currentPosition);
    }

    /**
     * 切换Fragment
     */
    private void changeFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragment main_fl held and adds the chosen one; position must be
        // 0 to 2, or get throws IndexOutOfBoundsException.
        transaction.replace(R.id.main_fl, mFragmentList.get(position));
        transaction.commit();
    }
}
