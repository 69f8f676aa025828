package com.privevan.filemanager.config;

import com.privevan.filemanager.R;
import com.privevan.filemanager.application.MyApplication;
import com.privevan.filemanager.utils.EncodeUtils;

/**
 * 一些公共的常量
 */
public class Constants {

    /**
     * 服务器地址
     */
    public static final String HOST = "http://docs.example";

    /**
     * APP协议地址
     */
    public static final String AGREEMENT = HOST + "/fm/agreement" + "?appName=" + EncodeUtils.urlEncode(EncodeUtils.base64Encode2String(MyApplication.getInstance().getResources().getString(R.string.app_name).getBytes())) + "&companyName=" + EncodeUtils.urlEncode(EncodeUtils.base64Encode2String("Example Co., Ltd.".getBytes()));

    /**
     * APP隐私政策地址
     */
    public static final String PRIVACY_POLICY = HOST + "/fm/privacy" + "?appName=" + EncodeUtils.urlEncode(EncodeUtils.base64Encode2String(MyApplication.getInstance().getResources().getString(R.string.app_name).getBytes())) + "&companyName=" + EncodeUtils.urlEncode(EncodeUtils.base64Encode2String("Example Co., Ltd.".getBytes()));

}
