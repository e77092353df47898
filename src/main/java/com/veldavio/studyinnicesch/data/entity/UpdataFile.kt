/*
 * Holds a file name and path; as a plain class, equals compares identity.
 */
package com.veldavio.studyinnicesch.data.entity

class UpdataFile(
    var fileName: String, var filePath: String
)
