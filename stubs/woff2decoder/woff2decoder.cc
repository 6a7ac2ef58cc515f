// Stand-in for the woff2decoder native library behind com.github.galrario.libwoff2dec.Woff2Decoder:
// one JNI function that reads a WOFF2 file, decodes it with Debian's libwoff2dec and writes the
// font. Output is written to a temporary file and renamed, so a failure leaves no partial output.
#include <jni.h>
#include <woff2/decode.h>
#include <woff2/output.h>

#include <cstdio>
#include <fstream>
#include <iterator>
#include <string>
#include <vector>

static std::string path_of(JNIEnv* env, jstring path) {
    const char* chars = env->GetStringUTFChars(path, nullptr);
    std::string result(chars);
    env->ReleaseStringUTFChars(path, chars);
    return result;
}

extern "C" JNIEXPORT jboolean JNICALL
Java_com_github_galrario_libwoff2dec_Woff2Decoder_decodeFile(JNIEnv* env, jobject, jstring input, jstring output) {
    if (input == nullptr || output == nullptr) return JNI_FALSE;
    std::ifstream in(path_of(env, input), std::ios::binary);
    if (!in) return JNI_FALSE;
    std::vector<uint8_t> data((std::istreambuf_iterator<char>(in)), std::istreambuf_iterator<char>());
    std::string font;
    woff2::WOFF2StringOut out(&font);
    if (!woff2::ConvertWOFF2ToTTF(data.data(), data.size(), &out)) return JNI_FALSE;
    std::string target = path_of(env, output);
    std::string temp = target + ".part";
    {
        std::ofstream file(temp, std::ios::binary | std::ios::trunc);
        file.write(font.data(), out.Size());
        if (!file) {
            std::remove(temp.c_str());
            return JNI_FALSE;
        }
    }
    if (std::rename(temp.c_str(), target.c_str()) != 0) {
        std::remove(temp.c_str());
        return JNI_FALSE;
    }
    return JNI_TRUE;
}
