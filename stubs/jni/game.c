/*
 * Stand-in for the game's native library (libgame.so). It implements only the PayFinish natives
 * of the billing bridges: each call prints one line, e.g. "IUnicom.PayFinish(true)", through
 * Java's System.out, so the console and the tests both see it.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *bridge, jboolean success)
{
    char line[64];
    snprintf(line, sizeof line, "%s.PayFinish(%s)", bridge, success ? "true" : "false");
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
                                            "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_jalvivik_ThirdSDK_IChinaTele_PayFinish(JNIEnv *env, jclass cls, jboolean success)
{
    report(env, "IChinaTele", success);
}

JNIEXPORT void JNICALL Java_com_jalvivik_ThirdSDK_IMoblieMarket_PayFinish(JNIEnv *env, jclass cls, jboolean success)
{
    report(env, "IMoblieMarket", success);
}

JNIEXPORT void JNICALL Java_com_jalvivik_ThirdSDK_IUnicom_PayFinish(JNIEnv *env, jclass cls, jboolean success)
{
    report(env, "IUnicom", success);
}

JNIEXPORT void JNICALL Java_com_jalvivik_ThirdSDK_IAlipay_PayFinish(JNIEnv *env, jclass cls, jboolean success)
{
    report(env, "IAlipay", success);
}
