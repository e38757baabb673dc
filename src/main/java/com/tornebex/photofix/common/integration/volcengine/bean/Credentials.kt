/*
 * Plain mutable holder; each field is set separately after construction.
 */
package com.tornebex.photofix.common.integration.volcengine.bean

/**
 * 火山引擎签名用的凭证
 */
class Credentials {
    var accessKeyID: String = ""
    var secretAccessKey: String = ""
    var region: String = ""
    var service: String = ""
}
