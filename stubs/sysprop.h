/*
 * Shared by the device stand-ins in this folder: reads a Java system property through JNI on
 * every call, so that a test can change it between calls. NULL stands for an unset property.
 */
#ifndef IDR_STUBS_SYSPROP_H
#define IDR_STUBS_SYSPROP_H

#include <jni.h>

static jstring sys_property(JNIEnv *env, const char *key)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, key));
}

#endif
