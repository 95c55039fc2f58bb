/*
 * Treats a user as logged in when the greenDAO user table holds at least one row, and caches the
 * first row in sUser. getUser and getLoginName query the table again through isLogin on every call
 * before they use the cache. setLoginType writes the user with insertOrReplace on login and
 * empties the table on logout.
 */
package com.ny.workstation.utils;

import android.util.Log;

import com.ny.workstation.MyApplication;
import com.ny.workstation.bean.User;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 用户登录信息
 */
public class LoginUtil {

    private static User sUser;

    /**
     * 判断是否登陆
     */
    public static boolean isLogin() {
        try {
            // Any database or DAO error is caught below, logged, and reported as not logged in.
            List<User> user = DBManager.getInstance(MyApplication.sContext).getWriteDaoSession().getUserDao().loadAll();
            if (user == null || user.size() <= 0) {
                return false;
            }
            User first = user.get(0);
            if (first == null) {
                return false;
            }
            sUser = first;
        } catch (Exception e) {
            Log.i("异常", String.valueOf(e));
            return false;
        }
        return true;
    }

    /**
     * 获得用户信息
     *
     * @return 用户信息
     */
    public static User getUser() {
        if (isLogin() && sUser != null)
            return sUser;
        // Returns an empty User instead of null when no one is logged in, so callers can read its
        // fields without a null check.
        return new User();
    }

    public static String getLoginName() {
        if (isLogin() && sUser != null) {
            return sUser.getLogin_Name();
        }
        return "";
    }


    /**
     * 保存登录信息
     */
    public static void setLoginType(boolean isLogin, User user) {
        AbstractDao userDao = DBManager.getInstance(MyApplication.sContext).getWriteDaoSession().getUserDao();
        if (isLogin) {
            userDao.insertOrReplace(user);
        } else {
            // On logout deleteAll removes every stored row, and the user argument is not used.
            userDao.deleteAll();
        }
    }

}
