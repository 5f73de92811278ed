/*
 * Stand-in for the terminal firmware's dev-serialport-jni, the native side of
 * com.evtator.idr.device.sdk.CommonSerialPort: a plain POSIX serial-port driver.
 * Setting: the Java system property idr.dev.root, when set, is put in front of the port path,
 * so that "/dev/ttyI2C0" opens "<idr.dev.root>/dev/ttyI2C0" on this machine.
 */
#include <fcntl.h>
#include <limits.h>
#include <stdio.h>
#include <termios.h>
#include <unistd.h>

#include "sysprop.h"

#define JNI_NAME(name) Java_com_evtator_idr_device_sdk_CommonSerialPort_##name

static speed_t to_speed(jint baudrate)
{
    switch (baudrate) {
    case 1200: return B1200;
    case 2400: return B2400;
    case 4800: return B4800;
    case 9600: return B9600;
    case 19200: return B19200;
    case 38400: return B38400;
    case 57600: return B57600;
    case 115200: return B115200;
    case 230400: return B230400;
    default: return B0;
    }
}

/* A tty gets raw mode at the given speed; a FIFO or plain file is used as it is. */
JNIEXPORT jint JNICALL JNI_NAME(open)(JNIEnv *env, jobject thiz, jstring port, jint baudrate)
{
    char path[PATH_MAX];
    jstring root = sys_property(env, "idr.dev.root");
    const char *root_chars = root ? (*env)->GetStringUTFChars(env, root, NULL) : "";
    const char *port_chars = (*env)->GetStringUTFChars(env, port, NULL);
    snprintf(path, sizeof path, "%s%s", root_chars, port_chars);
    (*env)->ReleaseStringUTFChars(env, port, port_chars);
    if (root)
        (*env)->ReleaseStringUTFChars(env, root, root_chars);

    int fd = open(path, O_RDWR | O_NONBLOCK | O_NOCTTY);
    if (fd < 0)
        return -1;
    if (isatty(fd)) {
        struct termios tio;
        speed_t speed = to_speed(baudrate);
        if (speed == B0 || tcgetattr(fd, &tio) != 0) {
            close(fd);
            return -1;
        }
        cfmakeraw(&tio);
        cfsetispeed(&tio, speed);
        cfsetospeed(&tio, speed);
        if (tcsetattr(fd, TCSANOW, &tio) != 0) {
            close(fd);
            return -1;
        }
    }
    return fd;
}

JNIEXPORT void JNICALL JNI_NAME(close)(JNIEnv *env, jobject thiz, jint fd)
{
    close(fd);
}

JNIEXPORT void JNICALL JNI_NAME(clear)(JNIEnv *env, jobject thiz, jint fd)
{
    tcflush(fd, TCIOFLUSH);
}

JNIEXPORT jint JNICALL JNI_NAME(read)(JNIEnv *env, jobject thiz, jint fd, jbyteArray data, jint len)
{
    jsize size = (*env)->GetArrayLength(env, data);
    jbyte *buf = (*env)->GetByteArrayElements(env, data, NULL);
    ssize_t n = read(fd, buf, len < size ? len : size);
    (*env)->ReleaseByteArrayElements(env, data, buf, n > 0 ? 0 : JNI_ABORT);
    return (jint)n;
}

JNIEXPORT jint JNICALL JNI_NAME(write)(JNIEnv *env, jobject thiz, jint fd, jbyteArray data, jint len)
{
    jsize size = (*env)->GetArrayLength(env, data);
    jbyte *buf = (*env)->GetByteArrayElements(env, data, NULL);
    ssize_t n = write(fd, buf, len < size ? len : size);
    (*env)->ReleaseByteArrayElements(env, data, buf, JNI_ABORT);
    return (jint)n;
}
