package com.galsalia.myjb;

//触发DataBinding相关类的自动构建
public class DataBindingTriggerClass {
}
