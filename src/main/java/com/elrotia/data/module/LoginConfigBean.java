package com.elrotia.data.module;

import java.util.List;

/**
 * How a country lets users register and log in: 1 phone, 2 email.
 */
public class LoginConfigBean {
    public int defaultMethod;
    public List<Integer> registerMethods;
    // 本地汇总：是否有国家支持手机号/邮箱注册
    public boolean isSupportLoginPhone;
    public boolean isSupportLoginEmail;
}
