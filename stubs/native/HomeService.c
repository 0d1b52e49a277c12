/* Stand-in for the native HomeService library: TtIHomeService.CppProxy.getInstance()
 * returns a new com.obsatro.homeservice.stub.StubHomeService, written in Java. */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_obsatro_homeservice_TtIHomeService_00024CppProxy_getInstance(JNIEnv *env, jclass proxy)
{
    jclass service = (*env)->FindClass(env, "com/obsatro/homeservice/stub/StubHomeService");
    if (service == NULL) {
        return NULL;
    }
    jmethodID constructor = (*env)->GetMethodID(env, service, "<init>", "()V");
    if (constructor == NULL) {
        return NULL;
    }
    return (*env)->NewObject(env, service, constructor);
}
