/*
 * Stand-in for the terminal firmware's dev-ctrl-jni, the native side of
 * com.evtator.idr.device.sdk.Ctrl. There is no terminal hardware here: the power, door, USB-OTG
 * and function-key calls succeed (0). Settings, Java system properties read on every call:
 *   idr.device.model         getDeviceModel's code (255 when unset)
 *   idr.term.sn              getTermSn
 *   idr.cpu.serial           getCpuSerial
 *   idr.touchscreen.version  getTouchScreenVersion
 *   idr.gpu.error.count      getGPUErrorCount
 * The strings are returned as given, null when unset.
 */
#include <ctype.h>
#include <dirent.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#include "sysprop.h"

#define JNI_NAME(name) Java_com_evtator_idr_device_sdk_Ctrl_##name

#define HARDWARE_CALL(name) \
    JNIEXPORT jint JNICALL JNI_NAME(name)(JNIEnv *env, jobject thiz) { return 0; }

HARDWARE_CALL(PowerOnScreen)
HARDWARE_CALL(PowerOffScreen)
HARDWARE_CALL(PowerOnScanner)
HARDWARE_CALL(PowerOffScanner)
HARDWARE_CALL(PowerOnReader)
HARDWARE_CALL(PowerOffReader)
HARDWARE_CALL(PowerOn4GModule)
HARDWARE_CALL(PowerOff4GModule)
HARDWARE_CALL(PowerOnLaser)
HARDWARE_CALL(PowerOffLaser)
HARDWARE_CALL(PowerOnBarcode)
HARDWARE_CALL(PowerOffBarcode)
HARDWARE_CALL(DoorOpen)
HARDWARE_CALL(DoorClose)
HARDWARE_CALL(setUsbotgToDevice)
HARDWARE_CALL(setUsbotgToHost)

JNIEXPORT jint JNICALL JNI_NAME(ChangeFuncKey)(JNIEnv *env, jobject thiz, jint keyid, jint value)
{
    return 0;
}

JNIEXPORT jint JNICALL JNI_NAME(getDeviceModel)(JNIEnv *env, jclass clazz)
{
    jstring code = sys_property(env, "idr.device.model");
    if (code == NULL)
        return 0xff;
    const char *chars = (*env)->GetStringUTFChars(env, code, NULL);
    jint model = atoi(chars);
    (*env)->ReleaseStringUTFChars(env, code, chars);
    return model;
}

JNIEXPORT jstring JNICALL JNI_NAME(getTermSn)(JNIEnv *env, jclass clazz)
{
    return sys_property(env, "idr.term.sn");
}

JNIEXPORT jstring JNICALL JNI_NAME(getCpuSerial)(JNIEnv *env, jobject thiz)
{
    return sys_property(env, "idr.cpu.serial");
}

JNIEXPORT jstring JNICALL JNI_NAME(getTouchScreenVersion)(JNIEnv *env, jobject thiz)
{
    return sys_property(env, "idr.touchscreen.version");
}

JNIEXPORT jstring JNICALL JNI_NAME(getGPUErrorCount)(JNIEnv *env, jobject thiz)
{
    return sys_property(env, "idr.gpu.error.count");
}

/* The terminal would flash the file; here a file that can be read is taken. */
static jint readable_file(JNIEnv *env, jstring path)
{
    if (path == NULL)
        return -1;
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    int fd = open(chars, O_RDONLY);
    (*env)->ReleaseStringUTFChars(env, path, chars);
    if (fd < 0)
        return -1;
    close(fd);
    return 0;
}

JNIEXPORT jint JNICALL JNI_NAME(UpdateLogo)(JNIEnv *env, jobject thiz, jstring logo_bmp_path)
{
    return readable_file(env, logo_bmp_path);
}

JNIEXPORT jint JNICALL JNI_NAME(UpdateAnimation)(JNIEnv *env, jobject thiz, jstring ani_zip_path)
{
    return readable_file(env, ani_zip_path);
}

/* The pid, as text, of a running process whose command line starts with app_name, or null. */
JNIEXPORT jstring JNICALL JNI_NAME(getPid)(JNIEnv *env, jobject thiz, jstring app_name)
{
    if (app_name == NULL)
        return NULL;
    const char *name = (*env)->GetStringUTFChars(env, app_name, NULL);
    size_t name_len = strlen(name);
    char found[256] = "";
    DIR *proc = opendir("/proc");
    struct dirent *entry;
    while (proc != NULL && found[0] == '\0' && (entry = readdir(proc)) != NULL) {
        if (!isdigit((unsigned char)entry->d_name[0]))
            continue;
        char path[300], cmdline[4096];
        snprintf(path, sizeof path, "/proc/%s/cmdline", entry->d_name);
        int fd = open(path, O_RDONLY);
        if (fd < 0)
            continue;
        ssize_t n = read(fd, cmdline, sizeof cmdline);
        close(fd);
        if (n > 0 && (size_t)n >= name_len && memcmp(cmdline, name, name_len) == 0)
            snprintf(found, sizeof found, "%s", entry->d_name);
    }
    if (proc != NULL)
        closedir(proc);
    (*env)->ReleaseStringUTFChars(env, app_name, name);
    return found[0] != '\0' ? (*env)->NewStringUTF(env, found) : NULL;
}
